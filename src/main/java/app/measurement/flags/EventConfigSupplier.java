/*
 * Same eager, memoized single-instance holder as ConfigSupplier, for EventConfigFlagsImpl.
 */
package app.measurement.flags;

import com.google.android.gms.internal.measurement.Supplier;
import com.google.android.gms.internal.measurement.Suppliers;

public final class EventConfigSupplier implements Supplier {

    public static final EventConfigSupplier INSTANCE = new EventConfigSupplier();
    public final Supplier supplier;

    public EventConfigSupplier() {
        EventConfigFlagsImpl flags = new EventConfigFlagsImpl();
        this.supplier = Suppliers.memoize(Suppliers.ofInstance(flags));
    }

    @Override
    public final EventConfigFlags get() {
        return (EventConfigFlags) this.supplier.get();
    }

    public static boolean ensureLoaded() {
       // The isEnabled() result is discarded, since the call only forces INSTANCE's flags object
       // to be reached, and true comes back whatever the flag holds.
       INSTANCE.get().isEnabled();
       return true;
    }

}

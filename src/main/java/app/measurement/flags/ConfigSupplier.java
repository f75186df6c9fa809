/*
 * Holds one ConfigFlagsImpl, built eagerly in the constructor and wrapped in Suppliers.ofInstance
 * then memoize, so get() on INSTANCE returns that same object cast to ConfigFlags.
 */
package app.measurement.flags;

import com.google.android.gms.internal.measurement.Supplier;
import com.google.android.gms.internal.measurement.Suppliers;

public final class ConfigSupplier implements Supplier {

    public static final ConfigSupplier INSTANCE = new ConfigSupplier();
    public final Supplier supplier;

    public ConfigSupplier() {
        ConfigFlagsImpl flags = new ConfigFlagsImpl();
        this.supplier = Suppliers.memoize(Suppliers.ofInstance(flags));
    }

    @Override
    public final ConfigFlags get() {
        return (ConfigFlags) this.supplier.get();
    }

}

// Stand-in for Guava's Suppliers.ofInstance: always gives the instance it was built with.
package app.measurement.flags;

import com.google.android.gms.internal.measurement.Supplier;

public final class InstanceSupplier implements Supplier {
    public final Object instance;

    public InstanceSupplier(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}

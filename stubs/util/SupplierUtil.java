// Stand-in for Guava's Suppliers.memoize as shaded into measurement: the wrapped supplier is asked once.
package util;

import com.google.android.gms.internal.measurement.Supplier;

public final class SupplierUtil {
    public static Supplier wrap(Supplier delegate) {
        return new Supplier() {
            private boolean initialized;
            private Object value;

            @Override
            public synchronized Object get() {
                if (!initialized) {
                    value = delegate.get();
                    initialized = true;
                }
                return value;
            }
        };
    }
}

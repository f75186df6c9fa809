// Stand-in for Guava's Suppliers.memoize as shaded into measurement: the wrapped supplier is asked once.
package util;

import app.measurement.flags.ValueSupplier;

public final class SupplierUtil {
    public static ValueSupplier wrap(ValueSupplier delegate) {
        return new ValueSupplier() {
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

// Stand-in for Guava's Suppliers as shaded into measurement: memoize asks the wrapped supplier once.
package com.google.android.gms.internal.measurement;

public final class Suppliers {
    public static Supplier memoize(Supplier delegate) {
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

// Stand-in for Guava's Suppliers as shaded into measurement: ofInstance always gives the instance it was built with; memoize asks the wrapped supplier once.
package com.google.android.gms.internal.measurement;

public final class Suppliers {
    public static Supplier ofInstance(Object instance) {
        return new SupplierOfInstance(instance);
    }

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

    private static final class SupplierOfInstance implements Supplier {
        public final Object instance;

        public SupplierOfInstance(Object instance) {
            this.instance = instance;
        }

        @Override
        public Object get() {
            return instance;
        }
    }
}

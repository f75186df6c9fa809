// Stand-in for protobuf's UnsafeUtil (R8-renamed x1_2): object field reads (j) and writes (c.p) at a field offset.
package com.google.android.gms.internal.measurement;

import java.lang.reflect.Field;

public final class x1_2 {
    private static final sun.misc.Unsafe UNSAFE = unsafe();
    // MEMORY_ACCESSOR
    public static final MemoryAccessor c = new MemoryAccessor();

    // getObject
    public static Object j(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static final class MemoryAccessor {
        // putObject
        public void p(Object target, long offset, Object value) {
            UNSAFE.putObject(target, offset, value);
        }
    }

    private static sun.misc.Unsafe unsafe() {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

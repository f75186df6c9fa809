// Stand-in for protobuf's UnsafeUtil as shaded into measurement: object field reads (getObject) and writes (MEMORY_ACCESSOR.putObject) at a field offset.
package com.google.android.gms.internal.measurement;

import java.lang.reflect.Field;

public final class UnsafeUtil {
    private static final sun.misc.Unsafe UNSAFE = unsafe();
    public static final MemoryAccessor MEMORY_ACCESSOR = new MemoryAccessor();

    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static final class MemoryAccessor {
        public void putObject(Object target, long offset, Object value) {
            UNSAFE.putObject(target, offset, value);
        }
    }

    private static sun.misc.Unsafe unsafe() {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // This throws at class load when Unsafe cannot be reached, whereas protobuf's
            // UnsafeUtil leaves it null instead.
            throw new IllegalStateException(e);
        }
    }
}

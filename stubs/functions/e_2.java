// Stand-in for a kotlin-reflect type factory (R8-renamed functions.e_2): V0 makes the supertype for a function class descriptor.
package functions;

public final class e_2 {
    public static tb.v_2 V0(FunctionClassDescriptor descriptor, boolean flag) {
        return new tb.v_2(descriptor, flag);
    }
}

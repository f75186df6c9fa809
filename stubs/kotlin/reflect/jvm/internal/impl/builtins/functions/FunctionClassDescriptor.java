// Stand-in for kotlin-reflect's FunctionClassDescriptor: its function kind and arity.
package kotlin.reflect.jvm.internal.impl.builtins.functions;

public final class FunctionClassDescriptor {
    public final FunctionClassKind functionKind;
    public final int arity;

    public FunctionClassDescriptor(FunctionClassKind functionKind, int arity) {
        this.functionKind = functionKind;
        this.arity = arity;
    }
}

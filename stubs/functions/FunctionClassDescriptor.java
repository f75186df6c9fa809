// Stand-in for kotlin-reflect's FunctionClassDescriptor: its function kind (R8-renamed field z) and arity.
package functions;

public final class FunctionClassDescriptor {
    public final Kind z;
    public final int arity;

    public FunctionClassDescriptor(Kind kind, int arity) {
        this.z = kind;
        this.arity = arity;
    }

    public enum Kind {
        Function, SuspendFunction, KFunction, KSuspendFunction
    }
}

// Stand-in for kotlin-reflect's FunctionClassKind.
package kotlin.reflect.jvm.internal.impl.builtins.functions;

public enum FunctionClassKind {
    Function, SuspendFunction, KFunction, KSuspendFunction
}

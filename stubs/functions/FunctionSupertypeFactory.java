// Stand-in for a kotlin-reflect type factory: supertypeOf makes the supertype for a function class descriptor.
package functions;

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class FunctionSupertypeFactory {
    public static KotlinType supertypeOf(FunctionClassDescriptor descriptor, boolean flag) {
        return new KotlinType(descriptor, flag);
    }
}

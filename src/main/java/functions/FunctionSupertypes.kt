/*
 * Supplies the supertypes of a function class's type constructor by choosing on the ordinal of its
 * function kind, so reordering that enum changes the result.
 */
package functions

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.AbstractClassTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class FunctionSupertypes(
  storageManager: StorageManager,
  functionClass: FunctionClassDescriptor
) : AbstractClassTypeConstructor(storageManager, functionClass) {

  override fun computeSupertypes(): List<KotlinType> {
    // This cast holds because the constructor only accepts a FunctionClassDescriptor.
    val descriptor = classDescriptor as FunctionClassDescriptor
    val kind = descriptor.functionKind
    // Ordinals 0 and 1 each yield one supertype, differing only in the flag passed to the factory;
    // every other kind gets none.
    return when (kind.ordinal) {
      0 -> listOf(FunctionSupertypeFactory.supertypeOf(
        descriptor,
        false
      ))
      1 -> listOf(FunctionSupertypeFactory.supertypeOf(
        descriptor,
        true
      ))
      else -> emptyList()
    }
  }

}

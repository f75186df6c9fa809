package functions

import hd.l_2
import tb.v_2

class FunctionSupertypes(
  storageManager: l_2,
  functionClass: FunctionClassDescriptor
) : bd.e_2(storageManager, functionClass) {

  override fun h(): List<v_2> {
    val descriptor = b as FunctionClassDescriptor
    val kind = descriptor.z
    // Kinds 0 and 1 get one supertype differing only in the flag; others get none.
    return when (kind.ordinal) {
      0 -> listOf(e_2.V0(
        descriptor,
        false
      ))
      1 -> listOf(e_2.V0(
        descriptor,
        true
      ))
      else -> emptyList()
    }
  }

}

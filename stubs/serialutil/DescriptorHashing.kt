// Stands for kotlinx.serialization's descriptor hash helper (internal in the library).
package serialutil

import descriptors.BuiltDescriptor

object DescriptorHashing {
    @JvmStatic
    fun hashCodeImpl(descriptor: BuiltDescriptor, typeParams: Array<Any?>): Int = 31 * descriptor.serialName.hashCode() + typeParams.contentHashCode()
}

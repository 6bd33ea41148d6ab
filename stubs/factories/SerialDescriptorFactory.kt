// Stands for kotlinx.serialization's descriptor builder (internal API) as a merged Function0 of the tree calls it.
package factories

import descriptors.BuiltDescriptor

object SerialDescriptorFactory {
    @JvmStatic
    fun buildSerialDescriptor(serialName: String, kind: Any?, typeParameters: Array<Any?>, builder: (Any?) -> Any?): BuiltDescriptor =
        BuiltDescriptor(serialName, typeParameters)
}

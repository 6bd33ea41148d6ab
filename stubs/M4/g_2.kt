// Obfuscated name in the tree for kotlinx.serialization's descriptor builders (the real library).
package M4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object g_2 {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun m(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>, builder: ClassSerialDescriptorBuilder.() -> Unit): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters, builder = builder)
}

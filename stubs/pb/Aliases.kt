// Obfuscated names in the tree for kotlinx.serialization's descriptors (the real library).
package pb

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.StructureKind

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor

/** StructureKind.OBJECT. */
object l_2 {
    @JvmField
    val e: StructureKind = StructureKind.OBJECT
}

/** buildSerialDescriptor's default (empty) builder. */
object j {
    @JvmField
    val g: ClassSerialDescriptorBuilder.() -> Unit = {}
}

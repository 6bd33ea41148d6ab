// Stands for kotlinx.serialization's descriptor internals (private or internal in the library): a built descriptor, one bound
// to its base class, and the open polymorphic kind.
package descriptors

class BuiltDescriptor(val serialName: String, val typeParameterDescriptors: Array<Any?>)

class SerialDescriptorRef(val original: Any?, val baseClass: Any?)

class OpenPolymorphicKind private constructor() {
    companion object {
        @JvmField val INSTANCE = OpenPolymorphicKind()
    }
}

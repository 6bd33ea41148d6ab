// Stands for kotlinx.serialization's polymorphic serializer as a merged Function0 of the tree reads it: its base class.
package serializers

import kotlin.reflect.KClass

class PolymorphicSerializerHolder(val baseClass: KClass<*>)

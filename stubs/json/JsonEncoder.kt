// Stand-in for Firebase encoders' JSON encoder (its builder's fields and its context are private in
// the served library): writes a value as JSON, objects through the encoders registered per class.
package json

import android.util.JsonWriter
import encoders.EncodeException
import java.io.Writer

/** Writes an object's fields into the context. */
typealias ObjectEncoder = (Any, JsonEncoderContext) -> Unit

class JsonEncoderBuilder(
    val objectEncoders: Map<Class<*>, ObjectEncoder>,
    val valueEncoders: Map<Class<*>, (Any) -> String>,
    val fallbackEncoder: ObjectEncoder,
    val ignoreNullValues: Boolean,
)

class JsonDataEncoder(val builder: Any)

class JsonEncoderContext(
    val writer: Writer,
    private val objectEncoders: Map<Class<*>, ObjectEncoder>,
    private val valueEncoders: Map<Class<*>, (Any) -> String>,
    private val fallbackEncoder: ObjectEncoder,
    private val ignoreNullValues: Boolean,
) {
    private val json = JsonWriter(writer)

    /** Writes one value: null, a string, number or boolean, a list, array or map, or an encoded object. */
    fun add(value: Any?): JsonEncoderContext {
        // Primitive arrays are not matched, so they reach the object encoders; Firebase writes
        // them as arrays, ByteArray as Base64.
        when (value) {
            null -> json.nullValue()
            is String -> json.value(value)
            is Boolean -> json.value(value)
            is Number -> json.value(value)
            is Collection<*> -> { json.beginArray(); value.forEach { add(it) }; json.endArray() }
            is Array<*> -> add(value.asList())
            is Map<*, *> -> {
                json.beginObject()
                value.forEach { (key, item) -> add(key as? String ?: throw EncodeException("Only String keys are currently supported in maps, got ${key?.javaClass}"), item) }
                json.endObject()
            }
            else -> {
                val valueEncoder = valueEncoders[value.javaClass]
                if (valueEncoder != null) {
                    json.value(valueEncoder(value))
                } else {
                    json.beginObject()
                    (objectEncoders[value.javaClass] ?: fallbackEncoder)(value, this)
                    json.endObject()
                }
            }
        }
        return this
    }

    /** Writes one field of the object being encoded; a null one is left out when nulls are ignored. */
    fun add(name: String, value: Any?): JsonEncoderContext {
        if (value == null && ignoreNullValues) return this
        json.name(name)
        return add(value)
    }

    fun close() = json.flush()
}

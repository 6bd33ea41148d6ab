// Stands for DivKit's variables (DivKit is not served): a named value, the observers told of its changes, and its typed kinds.
package variables

/**
 * Values here are fixed at construction and observers are never called, unlike DivKit, whose
 * variables can be set and notify their observers.
 */
abstract class Variable(private val name: String) {
    val observers = ArrayList<Any?>()

    fun getName(): String = name

    abstract fun getValue(): Any?
}

class StringVariable(name: String, private val value: String) : Variable(name) { override fun getValue() = value }
class IntegerVariable(name: String, private val value: Long) : Variable(name) { override fun getValue() = value }
class BooleanVariable(name: String, private val value: Boolean) : Variable(name) { override fun getValue() = value }
class DoubleVariable(name: String, private val value: Double) : Variable(name) { override fun getValue() = value }
class ColorVariable(name: String, private val value: Int) : Variable(name) { override fun getValue() = value }
class UrlVariable(name: String, private val value: android.net.Uri) : Variable(name) { override fun getValue() = value }
class DictVariable(name: String, private val value: org.json.JSONObject) : Variable(name) { override fun getValue() = value }
class ArrayVariable(name: String, private val value: org.json.JSONArray) : Variable(name) { override fun getValue() = value }

class VariableDeclarationException(message: String, cause: Throwable?) : RuntimeException(message, cause)

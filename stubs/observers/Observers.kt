// Stands for DivKit's observer list, subscription handle and trigger binding (DivKit is not served).
package observers

class CallbackList : ArrayList<Any?>()

fun interface Disposable {
    fun close()
}

interface TriggerBinding

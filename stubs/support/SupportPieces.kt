// Stands for DivKit's runtime callback and Firebase Crashlytics' key registry (neither is served): the registry's keys, pending task and owner.
package support

import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import keys.KeysMap

class RuntimeCallback(val kind: Int, val owner: Any?, val errorCollector: Any?)

class EventRegistry(val owner: Any?, val internal: Boolean) {
    val keys: Any = AtomicMarkableReference<Any?>(KeysMap(), false)
    val pendingTask: Any = AtomicReference<Any?>(null)
}

// Stands for Firebase datatransport's runtime, its uploader and a transport's context (transport-runtime is not in the build); an upload does nothing.
package transport

import scheduling.Priority

class TransportContext(val priority: Priority) {
    fun withPriority(priority: Priority) = TransportContext(priority)
}

class TransportRuntime private constructor() {
    val uploader = Uploader()

    class Uploader {
        fun upload(context: TransportContext, attemptNumber: Int) {}
    }

    companion object {
        private val instance = TransportRuntime()

        /**
         * Never throws here; the real runtime throws until it is initialized.
         */
        @JvmStatic fun getInstance() = instance
    }
}

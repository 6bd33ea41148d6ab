// Stands for ML Kit's single-thread task guard (ML Kit is a stand-in here): the owning thread and its release.
package guards

import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicReference

class WorkerGuard {
    val owner = AtomicReference<Thread?>()
    private val permits = Semaphore(0)
    fun release() = permits.release()
}

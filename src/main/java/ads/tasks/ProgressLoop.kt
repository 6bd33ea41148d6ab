package ads.tasks

import coroutines.CancellableContinuation
import coroutines.delay
import coroutines.join

// Toggles the progress between 1 and 0 every 500 ms until cancelled
suspend fun ProgressLoop(
    flow: CancellableContinuation<Unit?>?,
    owner: LoopOwner) {
    // The loop waits for flow to finish before the first toggle; a null flow starts it at once.
    flow?.join()
    try {
        while (true) {
            owner.progress.setProgress(1f)
            500L.delay()
            owner.progress.setProgress(0f)
            500L.delay()
        }
    } finally {
        // Cancellation always leaves the progress at 0.
        owner.progress.setProgress(0f)
    }
}

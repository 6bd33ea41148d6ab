package ads.tasks

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay

// Toggles the progress between 1 and 0 every 500 ms until cancelled
suspend fun ProgressLoop(
    flow: Deferred<Unit?>?,
    owner: LoopOwner) {
    // The loop waits for flow to finish before the first toggle; a null flow starts it at once.
    flow?.join()
    try {
        while (true) {
            owner.progress.setProgress(1f)
            delay(500L)
            owner.progress.setProgress(0f)
            delay(500L)
        }
    } finally {
        // Cancellation always leaves the progress at 0.
        owner.progress.setProgress(0f)
    }
}

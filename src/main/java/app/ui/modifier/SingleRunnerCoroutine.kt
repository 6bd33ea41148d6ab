package app.ui.modifier

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

/**
 * Cancels and awaits the previously stored entry, runs [task] with the new entry's value
 * and clears [reference] again if it still holds the new entry.
 */
suspend fun <T, R> CoroutineScope.singleRunnerCoroutine(
    block: CoroutineScope.() -> T,
    reference: AtomicReference<RunnerEntry?>,
    task: suspend (T) -> R,
): R {
    // The new entry is built before the old job is cancelled, so block runs while the previous
    // task may still be active.
    val check = RunnerEntry(coroutineContext.job, block(this))
    // Waits for the previous task to finish cancelling before the new task starts, so two tasks
    // never overlap here.
    reference.getAndSet(check)?.job?.cancelAndJoin()
    try {
        return task(check.value as T)
    } finally {
        // Clears the reference only while it still holds this entry; a newer entry stored by a
        // later call is left in place.
        while (!reference.compareAndSet(check, null) && reference.get() === check) {
        }
    }
}

package com.velvovik.sdk.base

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

/**
 * The SDK's two task queues: main (the app's main thread, where ad state lives) and background (a
 * thread of its own, for blocking work such as the configuration request).
 */
object Scheduler {
    /**
     * Main queue on the app's main looper, so tasks posted here run on the same thread as ad
     * state.
     */
    @JvmField
    val main = TaskQueue(Looper.getMainLooper())

    /**
     * Its thread is started here when the object first loads, and it is never quit.
     */
    @JvmField
    val background = TaskQueue(HandlerThread("CAS.AI.background").apply { start() }.looper)

    /** Runs the task on the main queue. */
    @JvmStatic
    fun post(task: Runnable) {
        main.handler.post(task)
    }
}

/** One queue: delayed runs that can be cancelled. */
class TaskQueue(looper: Looper) {
    val handler = Handler(looper)

    /** Runs the task after delay ms; the returned handle cancels it. */
    fun schedule(delay: Int, task: Runnable): ScheduledTask = ScheduledTask(handler, task).start(delay)
}

/** A task on a queue, active from start until it runs or is cancelled. */
class ScheduledTask(private val handler: Handler, private val task: Runnable) : Runnable {
    var isActive = false
        private set

    fun start(delay: Int): ScheduledTask {
        // Cancels a pending run first, so starting twice leaves one run queued, not two.
        cancel()
        isActive = true
        // Negative delays are clamped to zero.
        handler.postDelayed(this, delay.coerceAtLeast(0).toLong())
        return this
    }

    fun cancel() {
        if (isActive) {
            isActive = false
            handler.removeCallbacks(this)
        }
    }

    override fun run() {
        if (!isActive) return
        // Cleared before the task runs, so the task may call start again to reschedule itself.
        isActive = false
        task.run()
    }
}

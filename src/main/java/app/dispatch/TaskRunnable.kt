/*
 * Packs many unrelated deferred jobs into one Runnable: the integer kind picks a branch of run(),
 * and the two untyped slots first and second carry that branch's inputs, which are cast back to
 * the expected types only when it runs. The secondary constructors fix the kind for a few cases,
 * while the primary constructor lets callers choose any kind and pair it with matching slot types;
 * a mismatch surfaces as a ClassCastException inside run(). Many branches wrap their work in
 * CrashShield checks, skipping it when this object or a helper class is in the disabled set and
 * passing throwables to CrashShield instead of letting them escape. Kinds 13 and 27 treat first as
 * mutable state holding the runnable about to run or running, which toString reads for kind 13.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.dispatch

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Typeface
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.viewpager2.widget.PagerView
import androidx.work.Logger
import androidx.work.WorkResult
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.ui.dispatch.ValueCallback
import com.velvovik.adapters.exchange.rendering.views.webview.AdWebView
import com.velvovik.internal.services.ServiceLocator
import com.facebook.AccessTokenManager
import com.facebook.AppEventBatch
import com.facebook.BatchCallback
import com.facebook.GraphRequest
import com.facebook.GraphRequestCallback
import com.facebook.GraphResponse
import com.facebook.SdkSettings
import com.facebook.appevents.AppEvent
import com.facebook.internal.HashUtils
import com.facebook.internal.ToStringHelper
import com.facebook.internal.Validate
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_common.MlKitStats
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import constraints.ChangeListener
import coroutines.ChildJob
import coroutines.ResumeValue
import debugging.DebugLog
import delayed.Scheduler
import errors.MlKitException
import executors.SequentialExecutor
import formatting.ValueEntry
import functions.ResultConsumer
import guards.WorkerGuard
import handlers.ChildJobRef
import indexing.IndexingJob
import indexing.IndexingTask
import limited.WorkQueueNode
import logging.ErrorLog
import logs.LogTag
import models.ModelHolder
import org.json.JSONObject
import parsers.VersionParser
import presenters.PendingCallback
import presenters.PopupHolder
import references.CleanupRef
import reporting.ErrorCode
import reporting.ErrorReporter
import results.ProbeResult
import sampling.ColorSampler
import serial.ReleaseHandle
import services.ServiceProbe
import shield.CrashShield
import signals.SignalCollector
import signals.SignalListener
import testsuite.TestSuitManager
import textinput.SpellHelper
import threads.ProbeHandler
import trackers.ConstraintTracker
import ads.tasks.ValueHolder
import views.EventLogger
import views.ViewAnimatorHolder
import views.ViewUtils
import workmodel.WorkSpec
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Timer
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.logging.Level
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.handleCoroutineException

/**
 * first is a var because drainQueue and kind 27 overwrite it while working; kind and second never
 * change after construction.
 */
class TaskRunnable(
    val kind: Int,
    var first: Any?,
    val second: Any?
) : Runnable {

    /**
     * Kind 2: run() reads the width of target and passes it to callback; the pager argument is not
     * stored.
     */
    constructor(pager: PagerView, callback: ValueCallback, target: PagerView) : this(
        kind = 2,
        first = callback,
        second = target
    )

    /**
     * Kind 22 holds the web view through a WeakReference so a pending task does not keep it
     * reachable; if it has been collected by the time run() executes, only a log line is written.
     */
    constructor(webView: AdWebView, script: String) : this(
        kind = 22,
        first = WeakReference(webView),
        second = script
    )

    /**
     * Arguments arrive as second then first; the boolean is accepted but not stored.
     */
    constructor(second: Any?, first: Any?, flag: Boolean, kind: Int) : this(
        kind = kind,
        first = first,
        second = second
    )

    /**
     * Kind 23: the class lookup happens once, at construction; if it throws, a warning is logged,
     * second becomes null and run() does nothing for this task.
     */
    constructor(manager: TestSuitManager) : this(
        kind = 23,
        first = manager,
        second = kotlin.run {
            try {
                Class.forName("com.velvovik.testsuit.TestSuit")
            } catch (t: Throwable) {
                ErrorLog.warn(t, "Open Test Suit failed: ", t)
                null
            }
        }
    )

    /**
     * Kind 13 starts with first null, meaning no runnable is executing; drainQueue fills it per
     * task.
     */
    constructor(executor: SequentialExecutor) : this(
        kind = 13,
        first = null,
        second = executor
    )

    /**
     * Kind 10 keeps only the view and the animator; run() prepares the view before starting the
     * animator.
     */
    constructor(
        view: View,
        animatorHolder: ViewAnimatorHolder,
        valueHolder: ValueHolder,
        animator: ValueAnimator
    ) : this(
        kind = 10,
        first = view,
        second = animator
    )

    /**
     * Each branch trusts that first and second hold the types its kind expects.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0: an ExecutionException is unwrapped to its cause before onFailure; any
                // other throwable, including the one Futures.getDone raises for a future that is
                // not yet done, is passed on as is.
                val callback = second as FutureCallback<Any?>
                val future = first as ListenableFuture<*>
                val result: Any? = try {
                    Futures.getDone(future)
                } catch (e: ExecutionException) {
                    callback.onFailure(e.cause!!)
                    return
                } catch (t: Throwable) {
                    callback.onFailure(t)
                    return
                }
                // onSuccess is outside the try, so an exception thrown by the callback itself
                // propagates instead of being reported as a failure.
                callback.onSuccess(result)
            }

            1 -> {
                val signalCollector = second as SignalCollector
                val signalMap = signalCollector.signals
                val signalSize = signalMap.size

                val listener = first as SignalListener

                // A non-empty map is sent as its JSON text; an empty map with no error message
                // counts as success with an empty string, and only an empty map with a message is
                // reported as failure.
                if (signalSize > 0) {
                    listener.onSignalsCollected(JSONObject(signalMap).toString())
                } else {
                    val errorMessage = signalCollector.errorMessage
                    if (errorMessage == null) {
                        listener.onSignalsCollected("")
                    } else {
                        listener.onSignalsCollectionFailed(errorMessage)
                    }
                }
            }

            2 -> {
                val spView = second as PagerView
                val width = spView.getWidth()
                (first as ValueCallback).invoke(width)
            }

            3 -> {
                (first as DebugLog).applyTypeface(second as Typeface)
            }

            4 -> {
                (first as ResultConsumer).accept(second)
            }

            5 -> {
                // Kind 5 blocks on queue.remove() until the reference set is empty; each dequeued
                // reference is cleared only if it was still in its registry, otherwise it is
                // skipped.
                val queue = first as ReferenceQueue<*>
                val references = second as Set<CleanupRef>
                while (!references.isEmpty()) {
                    try {
                        val refr = queue.remove() as CleanupRef
                        if (!refr.registry.remove(refr)) {
                            continue
                        }
                        refr.clear()
                        refr.owner.javaClass
                    } catch (_: InterruptedException) {
                    }
                }
            }

            6 -> {
                // Kind 6: an MlKitException from the callable is passed through unchanged, any
                // other Exception is wrapped in a new MlKitException, and an Error is not caught
                // and propagates.
                val callable = first as Callable<Any?>
                val source = second as TaskCompletionSource<Any?>
                val result: Any? = try {
                    callable.call()
                } catch (e: MlKitException) {
                    source.setException(e)
                    return
                } catch (e: Exception) {
                    source.setException(
                        MlKitException("Internal error has occurred when executing ML Kit tasks", e)
                    )
                    return
                }
                source.setResult(result)
            }

            7 -> {
                val holder = first as ModelHolder
                val source = second as TaskCompletionSource<Any?>
                // The counter counts active users of the model; the precondition fails if more
                // releases than acquisitions arrive.
                val update = holder.counter.decrementAndGet()
                Preconditions.checkState(update >= 0)
                // Only the call that brings the counter to exactly zero releases the model, under
                // the holder's lock, and then clears the flag; for example 2 → 1 just records
                // stats and completes, while 1 → 0 also releases.
                if (update == 0) {
                    synchronized(holder) {
                        ModelHolder.released = true
                        holder.model.release()
                    }
                    holder.flag.set(false)
                }
                MlKitStats.record()
                // The completion source is resolved with null on every path that passes the
                // precondition.
                source.setResult(null)
            }

            8 -> {
                val guard = first as WorkerGuard
                // Kind 8: getAndSet claims the guard for this thread and fails if another thread
                // already owns it.
                Preconditions.checkState(
                    guard.owner.getAndSet(Thread.currentThread()) == null
                )
                val runnable = second as Runnable
                try {
                    runnable.run()
                } catch (t: Throwable) {
                    // On failure the owner is cleared and the guard released before rethrowing; a
                    // throwable from that cleanup is attached to the original as suppressed rather
                    // than replacing it.
                    try {
                        guard.owner.set(null)
                        guard.release()
                    } catch (t2: Throwable) {
                        t.addSuppressed(t2)
                    }
                    throw t
                }
                guard.owner.set(null)
                guard.release()
            }

            9 -> {
                // Kind 9: nothing runs if this task is disabled; only EditText views reach the
                // helper, and the helper is skipped when its class is disabled.
                val disabled = CrashShield.disabledObjects
                if (!disabled.contains(this)) {
                    try {
                        val view = first as View
                        if (view is EditText) {
                            val helper = second as SpellHelper
                            if (!disabled.contains(SpellHelper::class.java)) {
                                try {
                                    helper.handleView(view)
                                } catch (t: Throwable) {
                                    CrashShield.handleThrowable(SpellHelper::class.java, t)
                                }
                            }
                        }
                    } catch (t: Throwable) {
                        CrashShield.handleThrowable(this, t)
                    }
                }
            }

            10 -> {
                ViewUtils.prepare(first as View)
                (second as ValueAnimator).start()
            }

            11 -> {
                // Kind 11 replaces the job's timer: cancel the old one, clear the stored digest so
                // the next kind 12 upload is not skipped as unchanged, then install a fresh Timer.
                val indexingJob = second as IndexingJob
                val disabled = CrashShield.disabledObjects
                if (!disabled.contains(this)) {
                    try {
                        try {
                            IndexingJob.getTimer(indexingJob)?.cancel()
                            if (!disabled.contains(IndexingJob::class.java)) {
                                try {
                                    indexingJob.previousDigest = null
                                } catch (t: Throwable) {
                                    CrashShield.handleThrowable(IndexingJob::class.java, t)
                                }
                            }
                            val timer = Timer()
                            if (!CrashShield.disabledObjects.contains(IndexingJob::class.java)) {
                                try {
                                    indexingJob.timer = timer
                                } catch (t: Throwable) {
                                    CrashShield.handleThrowable(IndexingJob::class.java, t)
                                }
                            }
                            // Delay 0 and period 1000 ms: the task runs at once and then once per
                            // second on the new timer.
                            IndexingJob.getTimer(indexingJob)!!.scheduleAtFixedRate(first as IndexingTask, 0L, 1000L)
                        } catch (e: Exception) {
                            // Exceptions while scheduling are logged and not rethrown; other
                            // throwables reach the outer CrashShield handler.
                            Log.e(IndexingJob.getTag(), "Error scheduling indexing job", e)
                        }
                    } catch (t: Throwable) {
                        CrashShield.handleThrowable(this, t)
                    }
                }
            }


            12 -> {
                val disabled = CrashShield.disabledObjects
                if (!disabled.contains(this)) {
                    try {
                        // Kind 12: first is the tree text, digested with MD5 over its
                        // default-charset bytes, and the result is compared with the digest stored
                        // on the job.
                        val hash = HashUtils.hashWithAlgorithm(
                            "MD5",
                            (first as String).toByteArray(Charset.defaultCharset())
                        )
                        val token = AccessTokenManager.getInstance().currentAccessToken
                        // A null hash skips the comparison, so the request is always sent in that
                        // case.
                        if (hash != null) {
                            val indexingJob = second as IndexingJob
                            var previous: String? = null
                            if (!disabled.contains(IndexingJob::class.java)) {
                                try {
                                    previous = indexingJob.previousDigest as String?
                                } catch (t: Throwable) {
                                    CrashShield.handleThrowable(IndexingJob::class.java, t)
                                }
                            }
                            // Skip the request when the tree has not changed since the last upload
                            if (hash == previous) {
                                return
                            }
                        }
                        val tree = first as String
                        // Any throwable from the SDK check, the request building or the send is
                        // handed to CrashShield for this task.
                        Validate.sdkInitialized()
                        val request: GraphRequest =
                            IndexingJob.buildIndexingRequest(tree, token, SdkSettings.applicationId)
                        (second as IndexingJob).sendRequest(request, hash)
                    } catch (t: Throwable) {
                        CrashShield.handleThrowable(this, t)
                    }
                }
            }

            13 -> {
                // Kind 13 runs the sequential executor's drain with recovery on Error.
                runAndRecover()
            }

            14 -> {
                val disabled = CrashShield.disabledObjects
                if (!disabled.contains(this)) {
                    try {
                        val tag = first as String
                        // Kind 14 wraps the single event in a one-element list before logging it.
                        val events = Arrays.asList(second as AppEvent)
                        if (!disabled.contains(EventLogger::class.java)) {
                            try {
                                EventLogger.logEvents(2, tag, events)
                            } catch (t: Throwable) {
                                CrashShield.handleThrowable(EventLogger::class.java, t)
                            }
                        }
                    } catch (t: Throwable) {
                        CrashShield.handleThrowable(this, t)
                    }
                }
            }

            15 -> {
                val disabled = CrashShield.disabledObjects
                if (!disabled.contains(this)) {
                    try {
                        val name = first as String
                        val text = second as String
                        // Kind 15 always passes an empty float array to the sampler.
                        val values = FloatArray(0)
                        if (!disabled.contains(ColorSampler::class.java)) {
                            try {
                                ColorSampler.sample(name, text, values)
                            } catch (t: Throwable) {
                                CrashShield.handleThrowable(ColorSampler::class.java, t)
                            }
                        }
                    } catch (t: Throwable) {
                        CrashShield.handleThrowable(this, t)
                    }
                }
            }

            16 -> {
                val logger = Logger.get()
                val tag = Scheduler.TAG
                // Kind 16 logs the spec id, then hands the spec to the scheduler's delegate.
                val workSpec = first as WorkSpec
                logger.debug(tag, "Scheduling work ${workSpec.id}")

                val storage = (second as Scheduler).delegate
                storage.schedule(workSpec)
            }

            17 -> {
                // Kind 17: for each listener the tracker's state is read again, stored on the
                // listener, and then passed to its callback.
                for (ref in first as ArrayList<ChangeListener<Any?>>) {
                    ref.currentValue = (second as ConstraintTracker).currentState
                    ref.updateCallback(ref.callback, ref.currentValue)
                }
            }

            18 -> {
                val release = first as ReleaseHandle
                // Kind 18: release happens in finally, so it runs even when the runnable throws;
                // the throwable still propagates.
                try {
                    (second as Runnable).run()
                } finally {
                    release.release()
                }
            }

            19 -> {
                val result = second as ResumeValue
                try {
                    // Kind 19: get() blocks until the future completes; its value resumes the
                    // continuation.
                    result.resumeWith(
                        Result.success((first as ListenableFuture<*>).get())
                    )
                } catch (e: Throwable) {
                    // The cause is unwrapped when present, so an ExecutionException yields the
                    // task's own exception; a cancellation cancels the continuation instead of
                    // resuming it with a failure.
                    val exception = e.cause ?: e
                    if (e is CancellationException) {
                        result.cancel(exception)
                        return
                    }
                    result.resumeWith(Result.failure(exception))
                }
            }

            20 -> {
                finishWork()
            }

            21 -> {
                // Kind 21 resumes the child job with Unit in the scope of the value in second;
                // kind 26 does the same with the slots swapped.
                with(second as ResumeValue) { (first as ChildJob).resumeUndispatched(Unit) }
            }

            22 -> {
                // The script string is handed straight to loadUrl on the web view if it is still
                // reachable.
                val webViewRef = first as WeakReference<WebView>
                val webView = webViewRef.get()
                if (webView == null) {
                    DebugLog.log("e\$a", "Failed to evaluate script. WebView is null")
                } else {
                    webView.loadUrl(second as String)
                }
            }

            23 -> {
                (second as Class<*>?)?.let { clazz ->
                    val activity = ServiceLocator.activityTracker.getActivity()
                    // With no current activity, this same task is rescheduled on the main
                    // scheduler after 1000 ms, so it retries until an activity exists.
                    if (activity == null) {
                        com.velvovik.sdk.base.Scheduler.main.schedule(1000, this)
                        return
                    }
                    try {
                        // The open method is looked up by name and parameter types and invoked
                        // with a null receiver, so it must be static; any failure is only logged.
                        val method = clazz.getMethod(
                            "open", Activity::class.java, TestSuitManager::class.java
                        )
                        method.invoke(null, activity, first as TestSuitManager)
                    } catch (t: Throwable) {
                        ErrorLog.warn(t, "Open Test Suit failed: ", t)
                    }
                }
            }

            24 -> {
                // Kind 24: every request callback gets its response first, then every batch
                // callback is told the batch is done; a throw from any of them stops the rest and
                // goes to CrashShield.
                val batch = second as AppEventBatch
                if (!CrashShield.disabledObjects.contains(this)) {
                    try {
                        for (pair in first as ArrayList<Pair<*, *>>) {
                            (pair.first as GraphRequestCallback).onCompleted(pair.second as GraphResponse)
                        }
                        for (listener in batch.callbacks as ArrayList<BatchCallback>) {
                            listener.onBatchCompleted()
                        }
                    } catch (t: Throwable) {
                        CrashShield.handleThrowable(this, t)
                    }
                }
            }

            25 -> {
                (second as PopupHolder).content.show(first as Activity)
            }

            26 -> {
                with(first as ResumeValue) { (second as ChildJobRef).resumeUndispatched(Unit) }
            }

            // Kind 27 runs first, then keeps pulling tasks from the node and reusing this
            // runnable; each task's exception is reported through the coroutine handler and does
            // not stop the loop.
            27 -> {
                var nextTask: Runnable?
                val contextNode = second as WorkQueueNode
                var i = 0
                while (true) {
                    try {
                        (first as Runnable).run()
                    } catch (t: Throwable) {
                        handleCoroutineException(EmptyCoroutineContext, t)
                    }

                    nextTask = contextNode.obtainTask()
                    if (nextTask == null) {
                        break
                    }
                    // The next task is stored in first so a redispatch of this runnable resumes
                    // with it.
                    this.first = nextTask
                    // After 16 tasks in a row, hand the worker back to the dispatcher if it wants it
                    if (++i < 16) {
                        continue
                    }
                    // i is not reset when no dispatch is needed, so after the first 16 tasks the
                    // dispatcher is asked before every further task; with 20 queued tasks and
                    // dispatch needed, 16 run and the 17th waits in first.
                    val dispatcher = contextNode.dispatcher
                    if (dispatcher.isDispatchNeeded(contextNode)) {
                        dispatcher.dispatch(contextNode, this)
                        break
                    } else {
                        continue
                    }
                }
            }

            28 -> {
                // Kind 28: a FrameLayout hands focus to its first child when it has one; any other
                // view, or an empty layout, is targeted itself.
                var target = first as View
                val layout: FrameLayout? = target as? FrameLayout
                val firstChild: View? = layout?.run {
                    children.firstOrNull()
                }
                if (firstChild != null) {
                    target = firstChild
                }
                // The focused event, the focus action and the accessibility-focused event are sent
                // in this order.
                target.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                target.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                target.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
            }

            else -> {
                // Any kind without its own branch: an unbound probe, or a version query or parse
                // that throws, yields ProbeResult(false, "").
                val probe = second as ServiceProbe
                probe.versionInfo = if (!probe.isBound()) {
                    ProbeResult(false, "")
                } else {
                    try {
                        val ret = probe.service.version()
                        VersionParser.parse(JSONObject(ret))
                    } catch (e: Exception) {
                        ErrorReporter.report(ErrorCode.ONE_DT_GENERAL_ERROR, e)
                        LogTag.log(
                            "%s: resolveIgniteServiceVersion : unable to resolve version : %s",
                            "IgniteAuthenticationComponent", e.toString()
                        )
                        ProbeResult(false, "")
                    }
                }
                // The callback is posted after versionInfo is set, on every path.
                ProbeHandler.handler.post(first as PendingCallback)
            }
        }
    }

    /**
     * Only kinds 0 and 13 have custom text; every other kind uses the default object string.
     */
    override fun toString(): String {
        when (kind) {
            0 -> {
                // Kind 0 appends one entry holding the callback to the helper's chain by linking
                // it after the current tail and then moving the tail to it.
                val helper = ToStringHelper(TaskRunnable::class.java.simpleName)
                val entry = ValueEntry()
                (helper.holderTail as ValueEntry).next = entry
                helper.holderTail = entry
                entry.value = second as FutureCallback<*>
                return helper.toString()
            }
            13 -> {
                // Kind 13: while a task is executing, first is that task and is shown; otherwise
                // the executor state is named, 1 to 4 mapping to IDLE, QUEUING, QUEUED and
                // RUNNING, and any other value shows "null".
                val currentlyRunning = first as Runnable?
                if (currentlyRunning != null) {
                    return "SequentialExecutorWorker{running=$currentlyRunning}"
                }
                val state = (second as SequentialExecutor).state
                val statusString = when (state) {
                    1 -> "IDLE"
                    2 -> "QUEUING"
                    3 -> "QUEUED"
                    4 -> "RUNNING"
                    else -> "null"
                }
                return "SequentialExecutorWorker{state=$statusString}"
            }
        }

        return super.toString()
    }

    /**
     * An Error escaping the drain resets the executor state to 1 under the queue lock before
     * rethrowing; left at 4, every later drainQueue call would return at once and the queue would
     * stall.
     */
    private fun runAndRecover() {
        try {
            drainQueue()
        } catch (e: Error) {
            val executor = second as SequentialExecutor
            synchronized(executor.queue) {
                executor.state = 1
            }
            throw e
        }
    }

    /**
     * Runs under the worker's lock so the stopped check and the setting of the future form one
     * step for every other code that holds that lock.
     */
    private fun finishWork() {
        val worker = second as ConstraintTrackingWorker
        synchronized(worker.lock) {
            if (worker.stopped) {
                // A stopped worker completes with a new WorkResult; otherwise its future follows
                // the inner future held in first.
                worker.future.set(WorkResult())
            } else {
                worker.future.setFuture(first as ListenableFuture<*>)
            }
        }
    }

    /**
     * Drains the executor's queue one task at a time, taking the queue lock to poll and releasing
     * it while each task runs.
     */
    fun drainQueue() {
        var iterationsResult = 0
        var interruptedStatus = false
        try {
            while (true) {
                val executor = second as SequentialExecutor
                synchronized(executor.queue) {
                    // On the first pass only, the drain claims the executor: state 4 means another
                    // drain already owns it, so this one returns; otherwise it sets state 4 and
                    // increments runCount.
                    if (iterationsResult == 0) {
                        if (executor.state == 4) {
                            return
                        }

                        executor.state = 4
                        executor.runCount++
                        iterationsResult = 1
                    }

                    // first holds the polled task so toString can show it while it runs; an empty
                    // queue sets state 1 and ends the drain.
                    first = executor.queue.poll()
                    if (first == null) {
                        executor.state = 1
                        return
                    }
                }
                // Thread.interrupted clears the flag before each task so a task does not see an
                // interrupt left over from earlier work; the flags are OR-ed and restored in the
                // outer finally.
                interruptedStatus = interruptedStatus or Thread.interrupted()
                try {
                    (first as Runnable).run()
                } catch (e: RuntimeException) {
                    // RuntimeExceptions are logged at SEVERE and the drain moves on; Errors are
                    // not caught here and reach runAndRecover.
                    SequentialExecutor.log.log(
                        Level.SEVERE,
                        "Exception while executing runnable ${this.first}",
                        e,
                    )
                } finally {
                    // first is cleared after every task, whether it threw or not, so toString
                    // falls back to showing the state.
                    first = null
                }
            }
        } finally {
            // Re-raises the interrupt on the thread if any interrupt was seen during the drain.
            if (interruptedStatus) {
                Thread.currentThread().interrupt()
            }
        }
    }
}

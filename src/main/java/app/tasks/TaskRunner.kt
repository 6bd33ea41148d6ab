/*
 * Packages a deferred call into a Runnable. A constructor stores a numeric kind and up to four
 * untyped argument slots, and run() switches on the kind, casts the slots back to the types that
 * branch expects, and makes the matching call. Most branches only forward the slots to a helper on
 * another class. Kind 0 dispatches a task id, kind 1 writes session user data, and kinds 10 and 11
 * drive a web-view expand. Any other kind schedules an event through a registered backend. The
 * slots are immutable after construction, and run() keeps no state between calls.
 */
package app.tasks

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.callbacks.CallbackTask
import app.common.Closer
import app.common.ExpandTask
import app.dispatch.DispatchTask
import app.events.EventPayload
import app.events.EventRequest
import app.images.LoadListener
import app.listeners.ResultListener
import app.logging.DebugLog
import app.metadata.MetadataHolder
import app.mraid.ExpandHandler
import app.scheduler.EventScheduler
import app.scheduling.ScheduleCallback
import app.storage.FileStore
import app.storage.UserMetadata
import app.store.EventStore
import app.transport.RemoteBackend
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.c5
import com.applovin.impl.fc
import com.applovin.impl.ka_2
import com.applovin.impl.la_2
import com.applovin.impl.sb_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinAd
import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.impl.u2_2
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.C7_2
import com.inmobi.media.Mc
import com.inmobi.media.N4_2
import com.inmobi.media.Nc
import com.inmobi.media.f6_2
import com.inmobi.media.m6_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mr
import com.ironsource.nr
import com.ironsource.tr
import com.yandex.mobile.ads.impl.uy0
import com.yandex.mobile.ads.impl.uz
import com.yandex.mobile.ads.impl.w01
import com.yandex.mobile.ads.impl.xf0
import com.yandex.mobile.ads.impl.xq0
import io.appmetrica.analytics.impl.E0_2
import io.appmetrica.analytics.plugins.PluginErrorDetails
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.concurrent.atomic.AtomicMarkableReference
import org.json.JSONObject

/**
 * Runs one of several deferred calls, chosen by [kind], with up to four captured arguments.
 */
class TaskRunner : Runnable {

    /**
     * Selects the branch of run(). The values 0 to 27 each have their own branch, and any other
     * value, negative or larger, falls through to the event-scheduling branch at the end.
     */
    val kind: Int
    /**
     * The slots are untyped, and their meaning depends on kind. Because run() casts them back, a
     * slot holding the wrong type for its kind fails with ClassCastException when the task runs,
     * not when it is built.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(
        controller: la_2?,
        response: ka_2?,
        payload: Any?,
        items: List<*>?,
    ) {
        // Kind 5 is fixed here. The payload goes into fourth and the list into third, and the
        // kind-5 branch passes them back in this constructor's parameter order.
        this.kind = 5
        this.first = controller
        this.second = response
        this.fourth = payload
        this.third = items
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                // Kind 0 takes the numeric id from the TaskId in first and hands it, with the
                // payload from second and the callback from third, to the TaskHandler in fourth.
                // Only the payload and callback may be null.
                val task = this.first as TaskId
                val id: Int = task.id
                val callback = this.third as TaskCallback?
                val handler = this.fourth as TaskHandler
                handler.handle(
                    id,
                    this.second as TaskPayload?,
                    callback
                )
            }

            1 -> {
                // Kind 1 writes data for the session id in fourth: first the user id, then the
                // keys from second, then the entries from third.
                val holder = this.first as MetadataHolder
                val sessionId = this.fourth as String?
                val store = holder.store as FileStore
                // The user-data file is written only when the AtomicMarkableReference holds an id.
                // With no id, that file is not touched.
                if ((holder.userId as AtomicMarkableReference<*>).reference as String? != null) {
                    val id = (holder.userId as AtomicMarkableReference<*>).reference as String?
                    val file = store.files.sessionFile(sessionId, "user-data")
                    // The writer is declared outside the try so the finally can close it. It stays
                    // null if opening the file throws, and closeQuietly then receives null.
                    var fileWriter: BufferedWriter? = null
                    try {
                        val userMetadata: JSONObject = UserMetadata()
                        userMetadata.put("userId", id)
                        val content = userMetadata.toString()

                        // FileOutputStream opened this way truncates an existing file, so each
                        // write replaces the previous user data instead of appending to it.
                        fileWriter = BufferedWriter(
                            OutputStreamWriter(
                                FileOutputStream(
                                    file
                                ), FileStore.CHARSET
                            )
                        )
                        fileWriter.write(content)
                        fileWriter.flush()
                    } catch (ex: Exception) {
                        // Any failure while building or writing the JSON is logged and swallowed,
                        // so the key and entry writes below still run.
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", ex)
                    } finally {
                        Closer.closeQuietly(fileWriter, "Failed to close user metadata file.")
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val keys = this.second as Map<String, String>
                // An empty map or list skips its write entirely, so a session with no keys or
                // entries leaves those writes undone.
                if (keys.isNotEmpty()) {
                    store.writeMap(sessionId, keys, false)
                }
                val entries = this.third as List<*>
                if (entries.isNotEmpty()) {
                    store.writeList(sessionId, entries)
                }
            }

            2 -> {
                // Kinds 2 to 9 and 12 to 27 only forward their slots. Most pass them as first,
                // fourth, second, third, which matches the general constructor's parameter order.
                // Kinds 5, 6 and 17 use other orders.
                IronSourceNativeAdAdapter.a(
                    first as IronSourceNativeAdAdapter?,
                    fourth as JSONObject?,
                    second as NativeAdSmashListener?,
                    third as String?
                )
            }

            3 -> {
                c5.b(
                    first as c5?,
                    fourth as com.applovin.impl.adview.a_2?,
                    second as Activity?,
                    third as String?
                )
            }

            4 -> {
                fc.H(
                    first as AppLovinAdViewEventListener?,
                    fourth as AppLovinAd?,
                    second as AppLovinAdView?,
                    third as AppLovinAdViewDisplayErrorCode?,
                )
            }

            5 -> {
                // The slots come from the kind-5 constructor, and fourth is passed without a cast.
                la_2.b(
                    first as la_2?,
                    second as ka_2?,
                    fourth,
                    third as List<*>?,
                )
            }

            6 -> {
                // Kind 6 passes its slots in plain order. A caller using the general constructor
                // must therefore put the Context in its second parameter (fourth) and the
                // ViewGroup in its fourth (third) to line up.
                sb_2.a(
                    first as sb_2?,
                    second as Context?,
                    third as AppLovinFullscreenAdViewObserver?,
                    fourth as ViewGroup?,
                )
            }

            7 -> {
                com.applovin.impl.sdk.c_2.b(
                    first as com.applovin.impl.sdk.c_2?,
                    fourth as File?,
                    second as com.applovin.impl.sdk.c_2.c_3?,
                    third as com.applovin.impl.sdk.c_2.a_2?,
                )
            }

            8 -> {
                ImageViewUtils.d(
                    first as com.applovin.impl.sdk.j?,
                    fourth as String?,
                    second as ImageView?,
                    third as Uri?,
                )
            }

            9 -> {
                com.applovin.impl.v.a(
                    first as com.applovin.impl.v?,
                    fourth as com.applovin.impl.v.b_2?,
                    second as String?,
                    third as String?,
                )
            }

            10 -> {
                // Kind 10 reads the view from fourth, the model from second, the method from third
                // and the ExpandHandler from first. The handler cast sits outside the try, so a
                // wrong type there escapes run().
                val view = this.fourth as View?
                val model = this.second as com.velvovik.adapters.exchange.rendering.models.internal.b_2?
                val method = this.third as com.velvovik.adapters.exchange.rendering.mraid.methods.b_2?
                val handler = this.first as ExpandHandler
                try {
                    DebugLog.log(3, "e", "mraidExpand")
                    // A view of another type, or a null model, throws inside the try. This ends
                    // the branch with a logged message instead of propagating.
                    val webView = view as com.velvovik.adapters.exchange.rendering.views.webview.j
                    val url = model!!.b
                    // Posting queues the object built from the view and url to run later on the UI
                    // thread instead of inline.
                    webView.post(com.velvovik.adapters.exchange.rendering.views.webview.d_2(webView, url))
                    val expander = handler.expander as MraidExpander?
                    val expandUrl = model.b
                    // The handler and method are wrapped in a kind-4 CallbackTask, and the
                    // ExpandTask built from it goes to the bridge together with the same url.
                    val callback = CallbackTask(4, handler, method)
                    val task = ExpandTask(false, expander!!, callback)
                    (expander.bridge as com.velvovik.adapters.exchange.rendering.views.webview.mraid.d_2)
                        .a(expandUrl, task)
                } catch (e: Exception) {
                    com.adapty.a_2.t(e, StringBuilder("mraidExpand failed at displayViewInInterstitial: "), "e")
                }
            }

            11 -> {
                // Kind 11 reads the Context from second, the callback from third, the
                // MraidExpander from first and an optional url from fourth.
                val context = this.second as Context?
                val callback = this.third as CallbackTask?
                val expander = this.first as MraidExpander
                val bridge = expander.bridge as com.velvovik.adapters.exchange.rendering.views.webview.mraid.d_2?
                val holder = try {
                    val stateHolder = bridge!!.g
                    // A null or empty state counts as not ready, as do loading, hidden and
                    // expanded. Any other value, for example default, lets the expand go ahead.
                    val current = stateHolder.state as String?
                    if (TextUtils.isEmpty(current) || current == "loading" || current == "hidden"
                        || current == "expanded"
                    ) {
                        DebugLog.log(3, "g", "handleExpand: Skipping. Wrong container state: " + current)
                        // This return leaves run() itself, skipping the url update and the expand.
                        return
                    }
                    // The web view's current layout params are recorded on the bridge only for an
                    // accepted state, before any expand.
                    bridge.l = (expander.webView as com.velvovik.adapters.exchange.rendering.views.webview.j)
                        .layoutParams
                    stateHolder
                } catch (e: Exception) {
                    com.adapty.a_2.t(e, StringBuilder("Expand failed: "), "g")
                    // A null bridge or a failed cast is logged and ends the branch before anything
                    // is expanded.
                    return
                }
                val url = this.fourth as String?
                try {
                    // A null url keeps the expand url already held, and a non-null one replaces it
                    // before expand is called.
                    if (url != null) {
                        holder.expandUrl = url
                    }
                    expander.expand(context, callback)
                } catch (e: Exception) {
                    com.adapty.a_2.t(e, StringBuilder("Expand failed: "), "g")
                }
            }

            12 -> {
                C7_2.a(
                    first as String?,
                    fourth as C7_2?,
                    second as JSONObject?,
                    third as String?,
                )
            }

            13 -> {
                Mc.b(
                    first as com.inmobi.media.h_2?,
                    fourth as AdConfig?,
                    second as Nc?,
                    third as N4_2?,
                )
            }

            14 -> {
                m6_2.a(
                    first as m6_2?,
                    fourth as Context?,
                    second as String?,
                    third as f6_2?,
                )
            }

            15 -> {
                InMobiSdk.a(
                    first as Context?,
                    fourth as SdkInitializationListener?,
                    second as String?,
                    third as JSONObject?,
                )
            }

            16 -> {
                tr.h(
                    first as Context?,
                    fourth as mr?,
                    second as nr?,
                    third as Context?,
                )
            }

            17 -> {
                // Kind 17 reads its slots in the same plain order that its dedicated constructor
                // fills them.
                com.vungle.ads.internal.l_2.c(
                    first as Context?,
                    second as String?,
                    third as com.vungle.ads.internal.l_2?,
                    fourth as ResultListener?,
                )
            }

            18 -> {
                com.vungle.ads.internal.load.c_2.c.a(
                    first as File?,
                    fourth as com.vungle.ads.internal.load.c_2.c?,
                    second as com.vungle.ads.internal.downloader.i_2?,
                    third as com.vungle.ads.internal.load.c_2?,
                )
            }

            19 -> {
                com.vungle.ads.internal.load.f_2.a(
                    first as com.vungle.ads.internal.load.e_2?,
                    fourth as com.vungle.ads.internal.util.n_2?,
                    second as com.vungle.ads.internal.downloader.k_2?,
                    third as com.vungle.ads.internal.executor.f_2?,
                )
            }

            20 -> {
                uy0.b(
                    first as Context?,
                    fourth as xq0?,
                    second as uy0.a_2?,
                    third as uy0?,
                )
            }

            21 -> {
                // Kinds 21 and 22 share one slot layout and pass first without a cast. They differ
                // only in whether third is an ImageView or a LoadListener and in the helper they
                // call.
                uz.e(
                    first,
                    fourth as uz?,
                    second as String?,
                    third as ImageView?,
                )
            }

            22 -> {
                uz.b(
                    first,
                    fourth as uz?,
                    second as String?,
                    third as LoadListener?,
                )
            }

            23 -> {
                w01.a_2.a_3.b(
                    first as w01?,
                    fourth as w01.a_2.a_3?,
                    second as xf0?,
                    third as w01.a_2?,
                )
            }

            24 -> {
                LevelPlayNativeAd.b(
                    first as LevelPlayNativeAd?,
                    fourth as AdapterNativeAdData?,
                    second as AdapterNativeAdViewBinder?,
                    third as AdInfo?,
                )
            }

            25 -> {
                E0_2.a(
                    first as E0_2?,
                    fourth as String?,
                    second as String?,
                    third as PluginErrorDetails?,
                )
            }

            26 -> {
                com.chartboost.sdk.impl.c_2.a(
                    first as Ad?,
                    fourth as com.chartboost.sdk.impl.c_2?,
                    second as String?,
                    third as String?,
                )
            }

            27 -> {
                u2_2.a(
                    first as u2_2?,
                    fourth as String?,
                    second as String?,
                    third as StartCallback?,
                )
            }

            else -> {
                // Any unmatched kind schedules an event. The request in fourth names the backend,
                // second holds the callback, third the payload and first the scheduler.
                val request = this.fourth as EventRequest
                val backendName = request.backendName
                val callback = this.second as ScheduleCallback?
                val payload = this.third as EventPayload?
                val scheduler = this.first as EventScheduler
                val logger = EventScheduler.LOGGER
                try {
                    val backend = scheduler.backends.lookup(backendName)
                    // An unregistered backend name is reported to the callback as an
                    // IllegalArgumentException, and nothing is dispatched.
                    if (backend == null) {
                        val message = "Transport backend '" + backendName + "' is not registered"
                        logger.warning(message)
                        callback!!.onSchedule(IllegalArgumentException(message))
                    } else {
                        // The DispatchTask carries the backend's decorated payload rather than the
                        // raw one.
                        val decorated = (backend as RemoteBackend).decorate(payload)
                        val guard = scheduler.guard
                        val task = DispatchTask(3, scheduler, request, decorated)
                        (guard as EventStore).runGuarded(task)
                        // Passing null to onSchedule signals success, and it is sent only after
                        // runGuarded returns without throwing.
                        callback!!.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // Exceptions from the lookup, the decoration or the guarded run are logged and
                    // handed to the callback.
                    logger.warning("Error scheduling event " + e.message)
                    callback!!.onSchedule(e)
                }
            }
        }
    }

    /**
     * This constructor serves every kind. Its parameter order of first, fourth, second, third,
     * kind is the order most forwarding branches hand to their helper, so arguments line up by
     * position.
     */
    constructor(first: Any?, fourth: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.fourth = fourth
        this.second = second
        this.third = third
    }

    constructor(
        context: Context?,
        mraidJavaScriptCommand: String?,
        messageHandler: com.vungle.ads.internal.l_2?,
        listener: ResultListener?,
    ) {
        // Kind 17 is fixed here, and its slots are filled in plain order.
        this.kind = 17
        this.first = context
        this.second = mraidJavaScriptCommand
        this.third = messageHandler
        this.fourth = listener
    }
}

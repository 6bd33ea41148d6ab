/*
 * Adapts one target object to many callback interfaces at once: each override casts target to the
 * type that method expects and hands it the callback's arguments, so one class can be registered
 * with media, transport, ad, review, image-picker and window-inset APIs. kind chooses between
 * actions where one interface method serves several targets, as in invoke, onActivityResult and
 * onSuccess. If kind does not match the target's real type, the cast throws a ClassCastException.
 * The two optional fields are filled only by the secondary constructors and read only by invoke's
 * else branch and onComplete. The longest path, b, encodes a request body as gzip JSON, posts it
 * and turns the HTTP outcome into a BackendResponse.
 */
package com.velvovik.adapters.exchange.rendering.video

import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import cct.SendRequest
import cct.TransportBackend
import consumer.PayloadHandler
import encoders.EncodeException
import exoplayer.PlayerComponentListener
import histogram.ParsingHistogramReporter
import holder.ActivityHolder
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import android.app.Activity
import android.app.usage.UsageStatsManager
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.media3.common.Metadata
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.PickedImage
import com.chartboost.sdk.impl.w1_2
import com.velvovik.internal.integration.IntegrationPageActivity
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.inmobi.media.R0_2
import com.inmobi.media.S0
import com.ironsource.adapters.yandex.YandexAdapter
import com.yandex.mobile.ads.common.InitializationListener
import com.yandex.mobile.ads.impl.hl
import com.yandex.mobile.ads.impl.hl1
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.C2_2
import io.appmetrica.analytics.impl.N5_2
import io.appmetrica.analytics.impl.e2_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import json.JsonEncoderBuilder
import json.JsonEncoderContext
import logging.TransportLogging
import model.LogResponse
import payload.Payload
import picker.ImagePickerLauncher
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import provider.ValueProvider
import androidx.activity.result.ActivityResultCallback
import retry.RequestFunction
import androidx.compose.runtime.State
import androidx.media3.common.text.CueGroup
import transport.BackendResponse
import androidx.media3.common.util.ListenerSet
import androidx.core.util.Consumer
import kotlin.jvm.functions.Function1
import kotlin.math.roundToInt

/**
 * Shared callback that forwards to the object held in [target]; [kind] selects the action
 * where one interface method serves several kinds of targets.
 */
class ForwardingCallback(@JvmField val target: Any, @JvmField val kind: Int) :
    com.velvovik.adapters.exchange.rendering.utils.broadcast.local.a_2,
    OnApplyWindowInsetsListener, OnSuccessListener<Any?>, InitializationListener, hl1.b_2, hl.a_2, RequestFunction,
    ActivityResultCallback<Any?>, Consumer<Any?>, ValueProvider, FunctionWithThrowable<Any?, Any?>, ActivationBarrierCallback,
    OnCompleteListener<Any?>, ListenerSet.Event<Any>, com.velvovik.adapters.exchange.rendering.views.b_2 {

    /**
     * Code 29 matches no branch in invoke, so the else branch reports the error with its event time.
     */
    constructor(eventTime: AnalyticsListener.EventTime, target: PlaybackException) : this(target, 29) {
        this.eventTime = eventTime
    }

    /**
     * Kotlin runs this initializer inside the primary constructor, before a secondary
     * constructor's body, so the assignment made in that body is kept. An instance built by the
     * primary constructor alone leaves it null, so invoke's else branch needs the secondary
     * constructor.
     */
    private var eventTime: AnalyticsListener.EventTime? = null

    /** The review launch (code 21) starts the review flow from the caller's activity. */
    constructor(reviewManager: ReviewManager, activity: Activity, kind: Int) : this(reviewManager, kind) {
        this.activity = activity
    }

    /**
     * Set only by the review constructor; onComplete asserts it is non-null before it launches the
     * flow.
     */
    private var activity: Activity? = null

    /**
     * Passes the arguments on unchanged, with target cast to the class whose static method
     * receives them.
     */
    override fun a(hl: hl1, error: Int) {
        com.monetization.ads.exo.offline.c_2.a(target as com.monetization.ads.exo.offline.c_2, hl, error)
    }

    override fun a(request: String) {
        (target as com.velvovik.adapters.exchange.rendering.views.base.a_2).a(request)
    }

    /**
     * The value arrives untyped through Consumer, so the cast throws unless it is a Payload and
     * target is a PayloadHandler.
     */
    override fun accept(result: Any?) {
        (target as PayloadHandler).handle(result as Payload)
    }

    override fun apply(result: Any?): Any? {
        return C2_2.c(target as e2_2, result as UsageStatsManager)
    }

    /**
     * Posts the gzip-encoded request and maps the HTTP outcome to a backend response.
     */
    @Throws(IOException::class)
    override fun b(request: Any?): BackendResponse {
        // Both casts fix this method's contract: the argument must be a SendRequest, and target
        // must be the TransportBackend whose read timeout and encoder are used.
        val backendRequest = request as SendRequest
        val source = target as TransportBackend
        val url = backendRequest.url
        val tag = TransportLogging.getTag("CctTransportBackend")
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val httpURLConnection = backendRequest.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the backend,
        // so only the read timeout varies per instance.
        httpURLConnection.connectTimeout = 30000
        httpURLConnection.readTimeout = source.readTimeout
        httpURLConnection.doOutput = true
        // Redirects are not followed here; a 301, 302 or 307 is returned with its Location
        // instead.
        httpURLConnection.instanceFollowRedirects = false
        httpURLConnection.requestMethod = "POST"
        httpURLConnection.setRequestProperty(
            "User-Agent", "datatransport/3.3.0 android/"
        )
        // The body below is wrapped in GZIPOutputStream, so this header must stay in step with
        // that wrapping.
        httpURLConnection.setRequestProperty(
            "Content-Encoding", "gzip"
        )
        httpURLConnection.setRequestProperty(
            "Content-Type", "application/json"
        )
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = backendRequest.apiKey
        // The key header is added only when the request carries a key; a null key sends the
        // request without it.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty(
                "X-Goog-Api-Key", apiKey
            )
        }
        try {
            // The nested use blocks close the gzip stream before the connection stream, so the
            // gzip trailer is written while the connection's stream is still open.
            httpURLConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipStream ->
                    val dataEncoder = source.dataEncoder
                    val body = backendRequest.body
                    val writer = BufferedWriter(OutputStreamWriter(gzipStream))
                    // The JSON context takes the backend encoder's object encoders, value
                    // encoders, fallback and null-handling setting, and writes straight into the
                    // gzip stream through a buffered writer.
                    val builder = dataEncoder.builder as JsonEncoderBuilder
                    val encoder = JsonEncoderContext(
                        writer,
                        builder.objectEncoders,
                        builder.valueEncoders,
                        builder.fallbackEncoder,
                        builder.ignoreNullValues
                    )
                    encoder.add(body)
                    // Closing the context ends the JSON document. The flush then pushes the
                    // writer's buffered characters into the gzip stream before the use blocks
                    // close it.
                    encoder.close()
                    encoder.writer.flush()
                }
            }
        } catch (connectException: ConnectException) {
            TransportLogging.error("CctTransportBackend", "Couldn't open connection, returning with 500", connectException)
            return BackendResponse(500, null, 0L)
        } catch (unknownHostException: UnknownHostException) {
            TransportLogging.error("CctTransportBackend", "Couldn't open connection, returning with 500", unknownHostException)
            return BackendResponse(500, null, 0L)
        } catch (encodeException: EncodeException) {
            TransportLogging.error("CctTransportBackend", "Couldn't encode request, returning with 400", encodeException)
            return BackendResponse(400, null, 0L)
        } catch (ioException: IOException) {
            TransportLogging.error("CctTransportBackend", "Couldn't encode request, returning with 400", ioException)
            return BackendResponse(400, null, 0L)
        }
        // Reading responseCode makes HttpURLConnection complete the request and read the status
        // line.
        val responseCode = httpURLConnection.responseCode
        val statusTag = TransportLogging.getTag("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        TransportLogging.debug(
            httpURLConnection.getHeaderField("Content-Type"),
            "CctTransportBackend",
            "Content-Type: %s"
        )
        TransportLogging.debug(
            httpURLConnection.getHeaderField("Content-Encoding"),
            "CctTransportBackend",
            "Content-Encoding: %s"
        )
        // For example, a 307 with a Location header returns BackendResponse(307, that URL, 0).
        if (responseCode in arrayOf(
                HttpURLConnection.HTTP_MOVED_PERM,
                HttpURLConnection.HTTP_MOVED_TEMP,
                307
            )
        ) {
            val l = URL(httpURLConnection.getHeaderField("Location"))
            return BackendResponse(responseCode, l, 0L)
        }
        // Any other non-200 status, such as 404 or 503, returns that code with no URL and a zero
        // delay.
        if (responseCode != HttpURLConnection.HTTP_OK) {
            return BackendResponse(responseCode, null, 0L)
        }
        val inputStream = httpURLConnection.inputStream
        return inputStream.use {
            // The body is gunzipped only when the server labels it gzip; otherwise the raw stream
            // is parsed as JSON.
            val responseStream =
                if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding"))
                    GZIPInputStream(inputStream)
                else
                    inputStream
            responseStream.use {
                // Only nextRequestMillis is kept from the parsed response and becomes the third
                // field; every other return path above puts 0 there.
                val response = LogResponse.fromJson(BufferedReader(InputStreamReader(responseStream))).nextRequestMillis
                BackendResponse(responseCode, null, response)
            }
        }
    }

    override fun get(): Any {
        // The cast makes get throw unless target is a ParsingHistogramReporter; the same object is
        // returned.
        return target as ParsingHistogramReporter
    }

    override fun invoke(listener: Any) {
        // Codes 23 to 27 call a PlayerListener method. Any other code treats target as a PlaybackError
        // to report to a MetricsListener.
        when (kind) {
            27 -> (listener as Player.Listener).onMetadata(target as Metadata)
            // Code 26 reads the player's current metadata when the event is dispatched, while code
            // 23 sends the MediaMetadata already held in target.
            26 -> (listener as Player.Listener).onMediaMetadataChanged((target as PlayerComponentListener).player.mediaMetadata)
            25 -> (listener as Player.Listener).onCues(target as CueGroup)
            24 -> (listener as Player.Listener).onTrackSelectionParametersChanged(target as TrackSelectionParameters)
            23 -> (listener as Player.Listener).onMediaMetadataChanged(target as MediaMetadata)
            else -> {
                val listener1 = listener as MediaMetricsListener
                listener1.onPlayerError(eventTime!!, target as PlaybackException)
            }
        }
    }

    override fun onActivityResult(activityResult: Any?) {
        when (kind) {
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = (target as State<*>).value as Function1<Any?, Any?>
                listener(activityResult)
            }
            else -> {
                activityResult as ActivityResult
                val callback = target as ImagePickerLauncher
                val holder = callback.host as ActivityHolder
                val cropActivity = holder.activity as CropImageActivity
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The intent's URI is preferred; the launcher's fallbackUri is used only when
                    // the intent or its data is null.
                    val uri = activityResult.data?.data ?: callback.fallbackUri as Uri?
                    if (uri == null) {
                        // With no URI, or with a result other than RESULT_OK, the result is cancelled and no
                        // image is loaded.
                        cropActivity.setResultCancel()
                    } else {
                        PickedImage.deliver(cropActivity, uri)
                    }
                } else {
                    cropActivity.setResultCancel()
                }
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val reviewManager = target as ReviewManager
        // Success means the ReviewInfo request finished. Any exception thrown while reading the
        // result or launching the flow is caught and dropped, so nothing reaches the caller.
        if (task.isSuccessful) {
            Log.d("FeedbackDialog", "Review flow request successful, launching review flow...")
            try {
                val reviewInfo = task.result as ReviewInfo
                reviewManager.launchReviewFlow(activity!!, reviewInfo)
            } catch (ignored: Exception) {
            }
        } else {
            // On failure only a debug log is written, showing null when the task carries no
            // exception.
            Log.d("FeedbackDialog", "Review flow request failed: ${task.exception?.message}")
        }
    }

    override fun onInitializationCompleted() {
        YandexAdapter.b(target as YandexAdapter)
    }

    override fun onSuccess(it: Any?) {
        when (kind) {
            // Kind 5 treats target as a Kotlin lambda and calls it with the success value; any
            // kind other than 10, 6 or 5 takes the last branch.
            10 -> com.vungle.ads.internal.platform.a_2.b(target as com.vungle.ads.internal.platform.a_2, it as AppSetIdInfo)
            6 -> S0.a(target as R0_2, it)
            5 -> (target as (Any?) -> Unit).invoke(it)
            else -> w1_2.a(target as com.chartboost.sdk.impl.c, it)
        }
    }

    override fun onWaitFinished() {
        N5_2.a(target as N5_2)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val page = target as IntegrationPageActivity
        // system bars together with the display cutout
        val systemBarInsets = insets.getInsets(135)
        val metrics = v.context.resources.displayMetrics
        val width: Int
        val metricsLocal: DisplayMetrics
        // API 30 and later read the current window bounds; older releases use the deprecated
        // default-display metrics for the width in pixels.
        if (Build.VERSION.SDK_INT >= 30) {
            width = page.windowManager.currentWindowMetrics.bounds.width()
        } else {
            metricsLocal = DisplayMetrics()
            @Suppress("DEPRECATION")
            page.windowManager.defaultDisplay.getMetrics(metricsLocal)
            width = metricsLocal.widthPixels
        }
        // Side insets are removed before converting to dp. For example, 1200 px with zero insets
        // at density 2.0 gives 600 dp, and 1080 px at density 2.625 gives 411 dp.
        val widthDp = ((width - systemBarInsets.left - systemBarInsets.right) / metrics.density).roundToInt()

        val layoutParams = v.layoutParams
        // The view switches between two states. A full-width view in a window of 600 dp or more is
        // pinned to 500 dp, for example 500 × 2.0 + 0.5 = 1000 px, with the +0.5f rounding to
        // nearest. A fixed-width view in a narrower window goes back to MATCH_PARENT.
        if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            if (widthDp >= 600) {
                layoutParams.width = (500 * metrics.density + 0.5f).toInt()
                v.layoutParams = layoutParams
            }
        } else if (widthDp < 600) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            v.layoutParams = layoutParams
        }
        // The insets become padding on every pass, whether or not the width changed, so the
        // content stays clear of the bars and cutout.
        v.setPadding(
            systemBarInsets.left,
            systemBarInsets.top,
            systemBarInsets.right,
            systemBarInsets.bottom
        )
        // Returning CONSUMED leaves no insets for child views to apply again.
        return WindowInsetsCompat.CONSUMED
    }

    override fun a(min: Long, max: Long, duration: Long) {
        com.monetization.ads.exo.offline.e_2.a(target as com.monetization.ads.exo.offline.e_2, min, max, duration)
    }
}

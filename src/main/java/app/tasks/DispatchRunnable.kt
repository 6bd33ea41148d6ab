/*
 * Executes one deferred action chosen by an integer tag, treating two untyped operands as that
 * action's inputs. Each branch casts target and arg to the types it expects, so a mismatched
 * pairing fails with ClassCastException when run() executes, not when the object is built. Some
 * branches update media-player state such as seek maps, video size, surfaces and analytics events.
 * Others complete providers, lazy sets, futures, serial executors and upload latches, and the rest
 * forward straight to helper methods. The two private helpers hold the synchronized logic that
 * tags 4 and 5 need.
 */
package app.tasks

import android.graphics.SurfaceTexture
import android.os.Message
import android.os.StrictMode
import android.view.MotionEvent
import android.view.Surface
import android.webkit.WebView
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.analytics.AnalyticsListener
import bridge.ResultHandler
import com.adapty.ui.AdaptyUI
import com.adapty.ui.internal.cache.CacheCleanupService
import com.adapty.ui.internal.utils.a
import com.adapty.utils.AdaptyLogLevel
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.velvovik.adapters.admob.e_2
import com.velvovik.adapters.admob.f_2
import com.velvovik.adapters.exchange.rendering.video.c_2
import com.velvovik.adapters.exchange.rendering.video.m_2
import com.google.android.gms.ads.nativead.NativeAd
import com.unity3d.services.store.core.api.Store
import completion.Completer
import components.LazySet
import components.OptionalProvider
import concurrent.DelegatingFuture
import concurrent.PriorityThreadFactory
import decoder.DecoderCounters
import extractor.SeekMap
import extractor.UnseekableSeekMap
import inject.Provider
import legacyextractor.LegacySeekMap
import legacyextractor.LegacyUnseekableSeekMap
import legacysource.LegacyProgressivePeriod
import listing.ListingAdapter
import listing.ListingUpdate
import logging.DebugLog
import mediacommon.VideoSize
import messaging.MessageHandler
import player.ComponentListener
import player.VideoSizeChangedEvent
import reporting.EventReporter
import reports.ReportQueue
import scheduling.Priority
import serial.SerialExecutor
import settings.SettingsStore
import spherical.SphericalSurfaceView
import storage.FileStore
import sync.PendingWrite
import transport.TransportRuntime
import video.VideoEventDispatcher
import analytics.DecoderCountersEvent
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import kotlin.jvm.functions.Function0

/**
 * Runs one of several deferred actions; [tag] selects the action, [target] and [arg] are its operands.
 */
class DispatchRunnable(val tag: Int, val target: Any, val arg: Any) : Runnable {

    /**
     * Gives the provider its value once: the sentinel check rejects a second call, and the pending
     * handler is swapped out and cleared under the provider's lock so that it is taken exactly
     * once.
     */
    private fun provide(provider: OptionalProvider, value: Provider) {
        if (provider.delegate !== OptionalProvider.NOT_PROVIDED) {
            throw IllegalStateException("provide() can be called only once.")
        }
        val handler = synchronized(provider) {
            val pending = provider.handler
            provider.handler = null
            provider.delegate = value
            pending
        }
        // The handler is invoked after the lock is released, so a handler that calls back into the
        // provider does not run while holding its monitor.
        handler.handle(value)
    }

    /**
     * Until the set's backing actualSet exists, providers are queued unresolved. After that, each
     * provider is resolved at once with get() while the set's lock is held.
     */
    private fun add(set: LazySet, provider: Provider) {
        synchronized(set) {
            if (set.actualSet == null) {
                set.providers.add(provider)
            } else {
                set.actualSet.add(provider.get())
            }
        }
    }

    /**
     * Any tag not matched below, including negative values, falls through to the video-position
     * branch at the end.
     */
    override fun run() {
        when (tag) {
            0 -> {
                val period = target as ProgressivePeriod
                // With ICY headers present the stream is treated as unseekable with unknown
                // duration, but duration and seekability are still read from the incoming seek
                // map.
                period.seekMap = if (period.icyHeaders == null) (arg as SeekMap) else UnseekableSeekMap(C.TIME_UNSET)
                val timeline = arg as SeekMap
                period.durationUs = timeline.durationUs
                // Live means the length is unknown and the seek map has no duration. For example,
                // unknown length plus TIME_UNSET duration gives isLive true and the
                // progressive-live data type, while a known length always gives DATA_TYPE_MEDIA.
                period.isLive = !period.isLengthKnown && timeline.durationUs == C.TIME_UNSET
                period.dataType = if (period.isLive) C.DATA_TYPE_MEDIA_PROGRESSIVE_LIVE else C.DATA_TYPE_MEDIA
                // A period that is already prepared only reports the refreshed info, while an
                // unprepared one tries to finish preparing instead. Tag 15 handles this case
                // differently.
                if (period.prepared) {
                    period.listener.onSourceInfoRefreshed(period.durationUs, timeline.isSeekable, period.isLive)
                } else {
                    period.maybeFinishPrepare()
                }
            }
            1 -> {
                val dispatcher = target as VideoEventDispatcher
                val player = dispatcher.listener.player
                val videoSize = arg as VideoSize
                // The size is stored on the player before the event is sent, so listeners that
                // read player.videoSize see the new value.
                player.videoSize = videoSize
                player.listeners.sendEvent(Player.EVENT_VIDEO_SIZE_CHANGED, VideoSizeChangedEvent(videoSize))
            }
            2 -> {
                val dispatcher = target as VideoEventDispatcher
                val counters = arg as DecoderCounters
                synchronized(counters) {}
                val componentListener = dispatcher.listener
                val collector = componentListener.player.analyticsCollector
                // The event time is built from the reading period of the queue tracker and then
                // attached to the video-disabled event together with the final decoder counters.
                val eventTime = collector.generateEventTime(collector.periodQueueTracker.readingPeriod as MediaPeriodId?)
                collector.sendEvent(eventTime, AnalyticsListener.EVENT_VIDEO_DISABLED, DecoderCountersEvent(0, eventTime, counters))
            }
            3 -> {
                val handler = target as SphericalSurfaceView
                val previousSurfaceTexture = handler.surfaceTexture
                val previousSurface = handler.surface
                val surfaceTexture = arg as SurfaceTexture
                // A fresh Surface wraps the new texture, and the view keeps references to both.
                val surface = Surface(surfaceTexture)
                
                handler.surfaceTexture = surfaceTexture
                handler.surface = surface
                
                // The list is a CopyOnWriteArrayList, so the loop walks a snapshot and listeners
                // may be added or removed during it.
                for (listener in handler.listeners as CopyOnWriteArrayList<ComponentListener>) {
                    listener.player.setVideoOutput(surface)
                }
                
                // The old texture and surface are released only after every player has been
                // switched to the new surface, so no player is left pointing at a released one.
                // Either may be null on first use.
                previousSurfaceTexture?.release()
                previousSurface?.release()
            }
            4 -> {
                provide((target as OptionalProvider), (arg as Provider))
            }
            5 -> {
                add((target as LazySet), (arg as Provider))
            }
            6 -> {
                val factory = target as PriorityThreadFactory
                // The priority and StrictMode policy apply to whichever thread runs this runnable,
                // and they are set before the wrapped task runs so the task inherits them.
                android.os.Process.setThreadPriority(factory.threadPriority)
                val policy = factory.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (arg as Runnable).run()
            }
            7 -> {
                // The callable's result completes the future. Any Exception it throws becomes the
                // future's failure instead of propagating, while Errors are not caught here.
                val future = (arg as Completer).future as DelegatingFuture
                val task = target as Callable<*>
                try {
                    future.set(task.call())
                } catch (e: Exception) {
                    future.setException(e)
                }
            }
            8 -> {
                // Static pass-through in which target must be an Int and arg a String.
                Store.a((target as Int), (arg as String))
            }
            // Stores false under the key given in arg.
            9 -> {
                (target as SettingsStore).put((arg as String), false)
            }
            10 -> {
                // Saves the list in arg under the pending write's key, through the write's store
                // cast to FileStore.
                val write = target as PendingWrite
                (write.store as FileStore).save((write.key as String), (arg as List<*>))
            }
            11 -> {
                // Static pass-through that hands the event map to the reporter.
                EventReporter.report((target as EventReporter), (arg as HashMap<*, *>))
            }
            12 -> {
                // Static pass-through that hands the string to the message handler.
                MessageHandler.handle((target as MessageHandler), (arg as String))
            }
            13 -> {
                val queue = target as ReportQueue
                try {
                    // A failed upload attempt is swallowed so that the latch below is always
                    // counted down and no thread waiting on it stays blocked.
                    val context = queue.transport.context.withPriority(Priority.HIGHEST)
                    TransportRuntime.getInstance().uploader.upload(context, 1)
                } catch (ignored: Exception) {
                }
                (arg as CountDownLatch).countDown()
            }
            14 -> {
                // The items are taken from the update's state and applied to the adapter supplied
                // in arg.
                val items = (target as ListingUpdate).state.items
                ListingAdapter.applyItems((arg as ListingAdapter), items)
            }
            15 -> {
                val period = target as LegacyProgressivePeriod
                period.seekMap = if (period.icyHeaders == null) (arg as LegacySeekMap) else LegacyUnseekableSeekMap(C.TIME_UNSET)
                val timeline = arg as LegacySeekMap
                period.durationUs = timeline.durationUs
                period.isLive = !period.isLengthKnown && timeline.durationUs == C.TIME_UNSET
                period.dataType = if (period.isLive) C.DATA_TYPE_MEDIA_PROGRESSIVE_LIVE else C.DATA_TYPE_MEDIA
                // This legacy variant always notifies the listener first, and then also finishes
                // preparation if the period is not yet prepared.
                period.listener.onSourceInfoRefreshed(period.durationUs, timeline.isSeekable, period.isLive)
                if (!period.prepared) {
                    period.maybeFinishPrepare()
                }
            }
            // The finally block makes sure the executor moves on to its next queued task even when
            // this command throws. Tag 17 does the same thing with the operands swapped.
            16 -> {
                val command = arg as Runnable
                val executor = target as SerialExecutor
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            17 -> {
                val command = target as Runnable
                val executor = arg as SerialExecutor
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            18 -> {
                // Static pass-through taking the cleanup service and a media cache configuration.
                CacheCleanupService.b((target as CacheCleanupService), (arg as AdaptyUI.MediaCacheConfiguration))
            }
            19 -> {
                // Top-level function a, called with a log level and a lambda.
                a(target as AdaptyLogLevel, arg as Function0<*>)
            }
            20 -> {
                // Static pass-through taking the activity and a Long.
                AppLovinFullscreenActivity.b((target as AppLovinFullscreenActivity), (arg as Long))
            }
            21 -> {
                // Tags 21 to 23 each call a different static method of the same class with an ad,
                // a touch event or a WebView.
                com.applovin.impl.adview.a_2.o((target as com.applovin.impl.adview.a_2), (arg as AppLovinAd))
            }
            22 -> {
                com.applovin.impl.adview.a_2.a((target as com.applovin.impl.adview.a_2), (arg as MotionEvent))
            }
            23 -> {
                com.applovin.impl.adview.a_2.t((target as com.applovin.impl.adview.a_2), (arg as WebView))
            }
            24 -> {
                // Static pass-through taking the native ad helper and a native ad implementation.
                com.applovin.impl.sdk.nativeAd.b_2.e((target as com.applovin.impl.sdk.nativeAd.b_2), (arg as AppLovinNativeAdImpl))
            }
            25 -> {
                // Static pass-through taking the listener and an ad.
                AppLovinAdapterAdViewListener.a((target as AppLovinAdapterAdViewListener), (arg as AppLovinAd))
            }
            26 -> {
                val ad = target as NativeAd
                val adapterListener = arg as f_2
                // The adapter listener is registered for paid events, and the ad's response id,
                // which is null when there is no response info, is passed to the agent as the
                // creative identifier.
                ad.setOnPaidEventListener(adapterListener)
                val responseId = ad.getResponseInfo()?.getResponseId()
                val agent = adapterListener.f
                agent.setCreativeIdentifier(responseId)
                
                // The native ad's text, icon, rating, store and price fields are copied into a new
                // e_2 that is then handed to the agent.
                val loaded = e_2()
                loaded.q = ad
                loaded.a_5 = ad.getHeadline()
                loaded.b = ad.getBody()
                loaded.c = ad.getCallToAction()
                loaded.d = ad.getIcon()?.getDrawable()
                loaded.e = ad.getIcon()?.getUri()
                loaded.h = ad.getStarRating()
                loaded.i = ad.getAdvertiser()
                loaded.j_3 = ad.getStore()
                loaded.k = ad.getPrice()
                loaded.n = "Ad"
                
                val mediaContent = ad.getMediaContent()
                // When media content exists, its aspect ratio, video flag and main image are used.
                // Otherwise the first image of the ad, if any, supplies the drawable and URI.
                if (mediaContent != null) {
                    loaded.m = mediaContent.getAspectRatio()
                    loaded.l = mediaContent.hasVideoContent()
                    loaded.f = mediaContent.getMainImage()
                } else {
                    val images = ad.getImages()
                    val mainImage = images.firstOrNull() as NativeAd.Image?
                    if (mainImage != null) {
                        loaded.f = mainImage.getDrawable()
                        loaded.g = mainImage.getUri()
                    }
                    val drawable = loaded.f
                    if (drawable != null) {
                        // The ratio is intrinsic width over intrinsic height, so a 300 by 150
                        // drawable gives 2.0.
                        loaded.m = drawable.getIntrinsicWidth().toFloat() / drawable.getIntrinsicHeight()
                    }
                }
                // loaded.p is set to 120 when loaded.l is true, and to 0 otherwise.
                loaded.p = if (loaded.l) 120 else 0
                agent.onNativeAdLoaded(loaded)
            }
            27 -> {
                val msg = arg as Message
                // The handler's callback must be the mraid a_2 type. The message's "value" string
                // is passed to it, and any exception thrown is passed to its exception overload.
                val messageHandler = (target as ResultHandler).callback as com.velvovik.adapters.exchange.rendering.mraid.handler.a_2
                try {
                    messageHandler.a(msg.getData().getString("value"))
                } catch (e: Exception) {
                    messageHandler.a(e)
                }
            }
            else -> {
                val videoAdsPlayerView = arg as m_2
                val handler = target as com.velvovik.adapters.exchange.rendering.video.a_2
                try {
                    // With no player view, run() simply returns.
                    val playerView = videoAdsPlayerView.getVideoPlayerView() ?: return
                    val currentPosition = (playerView as c_2).getCurrentPosition()
                    val vastDuration = handler.h
                    val videoDuration = handler.c
                    
                    // A value of -1 for handler.h turns the check off. For example, with h = 15000
                    // and a position of 15200 the log is written and the player's stop calls run.
                    if (vastDuration != -1L && currentPosition >= vastDuration) {
                        DebugLog.log(
                            3,
                            m_2::class.java.getName(),
                            "VAST duration reached, video interrupted. VAST duration:${handler.h} ms, Video duration: $videoDuration ms"
                        )
                        val player = playerView as c_2
                        player.o()
                        player.B.v()
                    }
                    // A position of 0 while a stored position is already positive makes handler.a
                    // take handler.c instead. For example, a = 4000 and position 0 give a = c, and
                    // any other position is stored as it is.
                    if (currentPosition == 0L && handler.a > 0L) {
                        handler.a = videoDuration
                    } else {
                        handler.a = currentPosition
                    }
                } catch (e: Exception) {
                    // Any failure while reading or acting on the position is logged with this
                    // prefix rather than thrown.
                    com.adapty.a_2.t(e, StringBuilder("Getting currentPosition from VideoCreativeView  failed: "), "a")
                }
            }
        }
    }
}

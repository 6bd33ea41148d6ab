/*
 * Adapts one object to many callback and factory interfaces, with the `kind` fixed at construction
 * choosing what `getComponents` builds and which flag `q` switches. Most media and event callbacks
 * are empty, and `track` hands back a throwaway output. The profile, codec, typeface, data source
 * and text-recognition callbacks do real work. Companion helpers build typefaces, keep a lazily
 * created shared instance, and delete whole `DeletableSpan` ranges around a collapsed cursor. Any
 * work guarded by `ExceptionGuard` is skipped when its class is in `disabledClasses`, and its
 * throwables are passed to `handleThrowable` rather than thrown.
 */
package app.helper

import android.graphics.Typeface
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.View
import ads.AdsFlags
import ads.ComponentContainer
import callbacks.EventData
import codec.AsynchronousAdapterFactory
import com.velvovik.adapters.exchange.rendering.utils.url.b_2
import com.facebook.internal.g_2
import com.facebook.internal.n_2
import com.google.android.gms.internal.mlkit_vision_text_common.zzbu
import com.google.android.gms.internal.mlkit_vision_text_common.zzl
import com.google.android.gms.internal.mlkit_vision_text_common.zzu
import com.google.android.gms.internal.mlkit_vision_text_common.zzy
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl
import components.ComponentHolder
import components.ComponentSource
import config.FeatureFlags
import constants.AppConstants
import data.DataSourceHandle
import datasource.DataSourceProvider
import datasource.DataSourceRequest
import datasource.DataSourceType
import datasource.DefaultDataSource
import dispatch.EventListener
import events.EventSink
import extractor.DummyTrackOutput
import extractor.SeekMap
import extractor.TrackOutput
import extractor.TrackSink
import geometry.CornerPointUtils
import guard.ExceptionGuard
import media.MediaLogger
import media.MediaTypeUtils
import media.VersionUtils
import model.AdapterConfig
import model.AdapterFactory
import model.MediaCodecAdapter
import net.NetworkHook
import profile.InstallerCallback
import recognition.VisionResult
import scheduling.SchedulerState
import scheduling.Schedulers
import setup.SetupOptions
import spans.DeletableSpan
import stats.StatsListener
import text.EditorConnection
import typeface.FontFamily
import typeface.FontStyleUtils
import typeface.MeasurePolicy
import typeface.TypefaceProvider
import ui.FontCallback
import util.PlatformUtils
import vision.VisionDefaults
import java.io.IOException
import java.io.Serializable
import java.util.Arrays
import kotlin.math.max
import kotlin.math.min

/**
 * `kind` is the only instance state: 2 makes `getComponents` return a `ComponentHolder`, and 8 or
 * 16 pick their own branch in `q`; every other value takes the default branch of both.
 */
class AppUtilityHelper(@JvmField val kind: Int) : EventListener, FontCallback, TrackSink, OnFailureListener, zzu, n_2, AdapterFactory, EventSink, StatsListener, InstallerCallback, b_2, TypefaceProvider, DataSourceProvider, NetworkHook {

    /**
     * The options are not read; this constructor only fixes `kind` at 24.
     */
    constructor(options: SetupOptions) : this(24)

    /**
     * Fixes `kind` at 23, which takes the default branches of `getComponents` and `q`.
     */
    constructor() : this(23) {
        val dispatcher = Schedulers.DEFAULT
        val state = SchedulerState.INSTANCE
    }

    override fun onLongValue(p0: Any?) {
        // A non-null argument that is not a `Long` throws `ClassCastException` here.
        val value = p0 as Long?
    }

    override fun onMessage(p0: String?) {
    
    }

    override fun onEvent(p0: EventData?) {
    
    }

    override fun onProgress(p0: Long, p1: String?) {
    
    }

    override fun seekMap(p0: SeekMap) {
    
    }

    override fun track(p0: Int, p1: Int): TrackOutput {
        // Each call returns a new output whatever the id and type, so nothing tracked is kept.
        return DummyTrackOutput()
    }

    override fun endTracks() {
    
    }

    // Keeps the first and the last 512 frames of an overlong trace
    override fun trimStackTrace(p0: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // A trace of 1024 frames or fewer comes back as the same array; a 3000-frame trace gives
        // indices 0..511 followed by 2488..2999.
        if (p0.size <= 1024)
            return p0
        val trimmed = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(p0, 0, trimmed, 0, 512)
        System.arraycopy(p0, p0.size - 512, trimmed, 512, 512)
        return trimmed
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun logResultCode(p0: Int, p1: Serializable?) {
        // Any code not listed, such as 0 or 9, yields an empty message.
        val message = when (p0) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 log at error level with `p1` as the cause, so a non-null `p1` that
        // is not a `Throwable` throws `ClassCastException` there.
        if (p0 != 6 && p0 != 7 && p0 != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, p1 as Throwable?)
        }
    }

    @Throws(IOException::class)
    override fun createMediaCodecAdapter(p0: AdapterConfig): MediaCodecAdapter {
        val sdkInt = VersionUtils.SDK_INT
        // On SDK 31 and above an asynchronous adapter is built for the track type read from the
        // format's sample MIME type, and the type is logged first; below that the adapter comes
        // from a `g_2` built with 0 and 9.
        if (sdkInt >= 23 && sdkInt >= 31) {
            val trackType = MediaTypeUtils.getTrackType(p0.format.sampleMimeType)
            MediaLogger.i(
                "DMCodecAdapterFactory",
                "Creating an asynchronous MediaCodec adapter for track type " + VersionUtils.getTrackTypeString(trackType)
            )
            return AsynchronousAdapterFactory(trackType).createMediaCodecAdapter(p0)
        }
        return g_2(0.toByte(), 9).createMediaCodecAdapter(p0)
    }

    override fun onStart() {
    
    }

    override fun createTypefaceWithStyle(p0: MeasurePolicy, p1: Int): Typeface {
        // With no family name, `createTypeface` returns either `Typeface.DEFAULT` or a platform
        // default for the derived style.
        return createTypeface(null, p0, p1)
    }

    override fun createDefaultDataSource(): DataSourceHandle {
        // The default source is the `DEFAULT` type with no request attached.
        return DefaultDataSource(DataSourceType.DEFAULT, null)
    }

    override fun createDataSource(p0: DataSourceType, p1: DataSourceRequest?): DataSourceHandle {
        return DefaultDataSource(p0, p1)
    }

    override fun getComponents(p0: ComponentContainer): Any? {
        // Each dependency is fetched from the container by class at call time, so the container
        // must already hold them.
        return when (kind) {
            2 -> ComponentHolder(p0.get(ComponentSource::class.java))
            else -> AnalyticsConnectorImpl.getInstance(p0.get(com.google.firebase.FirebaseApp::class.java), p0.get(android.content.Context::class.java), p0.get(com.google.firebase.events.Subscriber::class.java))
        }
    }

    override fun q(z: Boolean) {
        // With `kind` 8, `AdsFlags.enabled` follows `z` either way; with 16, and in the default
        // branch, only `true` does anything and `false` leaves state as it is.
        when (kind) {
            8 -> {
                if (z) {
                    val settings = AdsFlags.settings
                    if (!ExceptionGuard.disabledClasses.contains(AdsFlags::class.java)) {
                        try {
                            AdsFlags.enabled.set(true)
                        } catch (e: Throwable) {
                            ExceptionGuard.handleThrowable(AdsFlags::class.java, e)
                        }
                    }
                } else {
                    val settings = AdsFlags.settings
                    if (!ExceptionGuard.disabledClasses.contains(AdsFlags::class.java)) {
                        try {
                            AdsFlags.enabled.set(false)
                        } catch (e: Throwable) {
                            ExceptionGuard.handleThrowable(AdsFlags::class.java, e)
                        }
                    }
                }
            }
            16 -> {
                if (z && !ExceptionGuard.disabledClasses.contains(com.facebook.appevents.o_2::class.java)) {
                    try {
                        val listener = com.facebook.appevents.n_2()
                        // The listener is added to the list before `c()` runs, so it is already
                        // registered when that call happens.
                        com.facebook.internal.v.d.add(listener)
                        com.facebook.internal.v.c()
                    } catch (e: Throwable) {
                        ExceptionGuard.handleThrowable(com.facebook.appevents.o_2::class.java, e)
                    }
                }
            }
            else -> {
                if (z) {
                    val wasEnabled = FeatureFlags.enabled
                    if (!ExceptionGuard.disabledClasses.contains(FeatureFlags::class.java)) {
                        try {
                            // The flag is set before `initialize()` is called, so initialization
                            // already sees it enabled.
                            FeatureFlags.enabled = true
                            FeatureFlags.initialize()
                        } catch (e: Throwable) {
                            ExceptionGuard.handleThrowable(FeatureFlags::class.java, e)
                        }
                    }
                }
            }
        }
    }

    override fun onFailure(p0: Exception) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", p0)
    }
    

    override fun zza(p0: Any?): Any {
        // A non-`zzl` argument throws `ClassCastException` here.
        val line = p0 as zzl
        val defaults = VisionDefaults.DEFAULT
        val points = CornerPointUtils.toPoints(line.zzb)
        // Text that `zzy.zzb` flags becomes empty, and such a language becomes "und", the BCP 47
        // code for undetermined.
        val text = if (zzy.zzb(line.zze)) "" else line.zze
        // The bounding box is derived from the same corner points that go into the result.
        val boundingBox = CornerPointUtils.boundingBox(points)
        val language = if (zzy.zzb(line.zzg)) "und" else line.zzg
        val elements = zzbu.zza(Arrays.asList(*line.zza), g_2(0.toByte(), 7))
        val angle = line.zzb.zze
        return VisionResult(text, boundingBox, points, language, elements)
    }

    override fun onReset() {
    
    }

    override fun createTypefaceForWeight(p0: FontFamily, p1: MeasurePolicy, p2: Int): Typeface? {
        // Integer division buckets the weight: 500 gives 5 and "sans-serif-medium", 700 gives 7
        // and "sans-serif", 950 gives 9 and "sans-serif-black", and anything past 1099 falls to
        // "sans-serif".
        val weightClass = p1.weight / 100
        val familyName = when {
            weightClass in 0..1 -> "sans-serif-thin"
            weightClass in 2..3 -> "sans-serif-light"
            weightClass == 4 -> "sans-serif"
            weightClass == 5 -> "sans-serif-medium"
            weightClass in 6..7 -> "sans-serif"
            weightClass in 8..10 -> "sans-serif-black"
            else -> "sans-serif"
        }
        var typeface: Typeface? = null
        if (familyName.length != 0) {
            val candidate = createTypeface(familyName, p1, p2)
            // Only a typeface that differs from the platform defaults counts as found
            if (candidate != Typeface.create(Typeface.DEFAULT, PlatformUtils.toTypefaceStyle(p1, p2))
                && candidate != createTypeface(null, p1, p2)
            ) {
                typeface = candidate
            }
        }
        // When no distinct typeface was found, plain "sans-serif" with the same weight and style
        // is returned, so the result is never null in practice.
        return typeface ?: createTypeface("sans-serif", p1, p2)
    }

    override fun getSourceName(): String? {
        return null
    }
    
    companion object {
        @JvmField
        var instance: AppUtilityHelper? = null
        @JvmField
        var fallbackInstance: AppUtilityHelper? = null
        
        @JvmStatic
        fun getDefaultTextSize(v: View): Float {
            val defaultValue = AppConstants.DEFAULT_VALUE
            // The result is 10 passed through `PlatformUtils.toPx` with the view's display
            // metrics, so it scales with the screen density.
            return PlatformUtils.toPx(10, v.resources.displayMetrics)
        }
        
        @JvmStatic
        fun createTypeface(family: String?, weight: MeasurePolicy, style: Int): Typeface {
            // Regular style, `NORMAL` weight and no family name short-circuit to the shared
            // `Typeface.DEFAULT`.
            if (FontStyleUtils.styleEquals(style, 0) && weight == MeasurePolicy.NORMAL && family?.isEmpty() != false)
                return Typeface.DEFAULT
            val internalStyle = PlatformUtils.toTypefaceStyle(weight, style)
            // A non-empty family is created by name with the derived style; otherwise the platform
            // default for that style is used.
            return when (!family.isNullOrEmpty()) {
                true -> Typeface.create(family, internalStyle)
                else -> Typeface.defaultFromStyle(internalStyle)
            }
        }

        @JvmStatic
        fun ensureInstance() {
            // Locking on the class object lets concurrent callers create at most one shared
            // instance.
            synchronized(AppUtilityHelper::class.java) {
                // A disabled class leaves `instance` as it was, which may be null.
                if (ExceptionGuard.disabledClasses.contains(AppUtilityHelper::class.java))
                    return
                try {
                    if (instance == null) {
                        val helper = AppUtilityHelper(0)
                        HashMap<Any, Any>()
                        instance = helper
                    }
                } catch (e: Throwable) {
                    ExceptionGuard.handleThrowable(AppUtilityHelper::class.java, e)
                }
            }
        }
        
        /**
         * Deletes text around a collapsed cursor, but only when a `DeletableSpan` lies in the
         * reach, and then it deletes the whole span. It returns false and changes nothing for null
         * input, a negative length, a missing or non-empty selection, or a broken surrogate pair
         * in code-point mode. With `codepoints` false the lengths count chars and are clamped to
         * the text.
         */
        @JvmStatic
        fun deleteSpansAroundSelection(
            editor: EditorConnection,
            input: Editable?,
            beforeLength: Int,
            afterLength: Int,
            codepoints: Boolean
        ): Boolean {
            if (input == null)
                return false

            if (beforeLength < 0 || afterLength < 0)
                return false

            val selectionStart = Selection.getSelectionStart(input)
            val selectionEnd = Selection.getSelectionEnd(input)

            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }

            var start: Int

            var end: Int

            if (codepoints) {
                // Walks back by code points; a surrogate pair counts once, a broken pair fails
                start = selectionStart
                var before = max(beforeLength, 0)
                val len = input.length
                if (start in 0..len && before >= 0) {
                    var serial = false

                    while (true) {

                        if (before == 0) {
                            break
                        }

                        if (--start < 0) {
                            // Running off the start mid-pair fails, otherwise it clamps to 0. In
                            // "a😀" with the cursor at 3 and one code point back, index 2 is the
                            // low half and index 1 the high half, so `start` ends at 1.
                            start = if (serial) -1 else 0
                            break
                        }

                        val c = input[start]

                        if (serial) {
                            if (!Character.isHighSurrogate(c)) {
                                start = -1
                                break
                            }
                            --before
                            serial = false
                        } else if (!Character.isSurrogate(c)) {
                            --before
                        } else if (Character.isHighSurrogate(c)) {
                            start = -1
                            break
                        } else {
                            serial = true
                        }
                    }
                } else {
                    start = -1
                }

                // Walks forward the same way
                end = selectionEnd
                var after = max(afterLength, 0)
                val textLength = input.length
                if (end in 0..textLength && after >= 0) {
                    var serial = false

                    while (true) {

                        if (after == 0) {
                            break
                        }

                        // Hitting the end of text stops the walk at the length, unless a high
                        // surrogate is still waiting for its low half.
                        if (end >= textLength) {
                            if (serial)
                                end = -1
                            break
                        }

                        // `end` is exclusive. In "😀b" with the cursor at 0 and one code point
                        // forward, `end` moves past both halves to 2.
                        val c = input[end]

                        if (serial) {
                            if (!Character.isLowSurrogate(c)) {
                                end = -1
                                break
                            }
                            --after
                            ++end
                            serial = false
                        } else if (!Character.isSurrogate(c)) {
                            --after
                            ++end
                        } else if (Character.isLowSurrogate(c)) {
                            end = -1
                            break
                        } else {
                            ++end
                            serial = true
                        }
                    }
                } else {
                    end = -1
                }
            } else {
                // Plain char counts are clamped: cursor 2, five back and ten forward on text of
                // length 4 give the range 0..4.
                start = max(selectionStart - beforeLength, 0)
                val len = input.length
                end = min(selectionEnd + afterLength, len)
            }

            if (start == -1 || end == -1)
                return false

            // The lookup returns the spans that touch the range, and each one widens it to its own
            // bounds, so a span is removed whole. A range of 3..5 with a span at 2..8 deletes
            // 2..8.
            val spans = input.getSpans(
                start,
                end,
                DeletableSpan::class.java
            )
            if (spans != null && spans.size > 0) {
                for (s in spans) {
                    val spanStart = input.getSpanStart(s)
                    val spanEnd = input.getSpanEnd(s)
                    start = min(spanStart, start)
                    end = max(spanEnd, end)
                }

                // Keeps the widened range inside the text before it is deleted.
                start = max(start, 0)
                end = min(end, input.length)

                // The batch edit wraps the deletion so the editor sees it as one change.
                editor.beginBatchEdit()
                input.delete(start, end)
                editor.endBatchEdit()
                return true
            } else {
                // When no deletable span is in reach, the text is left as it was.
                return false
            }
        }
    }
}

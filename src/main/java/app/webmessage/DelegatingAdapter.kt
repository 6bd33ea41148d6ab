/*
 * Gathers many unrelated callback, parser and provider roles into one adapter class. Each instance
 * picks its role with an integer type and a delegate object set by the constructor. Each interface
 * method casts the delegate to the one class its role needs and forwards the call. A method
 * therefore only works on an instance built for the matching role. Otherwise the cast fails at run
 * time. The companion object adds two stateless helpers for evaluating expressions: one coerces
 * function arguments and one compares values.
 */
package app.webmessage

import accessibility.ViewAction
import adapters.PageAccessibility
import adapters.ReplyProxyFactory
import adloading.AdLoadRequest
import adloading.AdLoader
import ads.AdConfig
import ads.AdLoadListener
import adview.AdSession

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.WebView

import androidx.appcompat.app.K_2
import androidx.appcompat.view.menu.MenuBuilder
import androidx.viewpager2.widget.ViewPager2

import animation.AnimatedVector
import animation.FloatAnimations
import animation.FloatSpring
import animation.PerComponentSprings
import animation.VectorAnimationSpec

import barcode.BarcodeWriter
import bitmatrix.BitGrid
import cache.TemplateCache

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

import core.SettingsSupport
import cue.TextCue
import cue.TextCueBuilder
import displayinfo.DisplayReceiver
import entity.EntityTemplate
import errors.ErrorReporter
import expand.ExpandState
import expressions.Evaluable
import expressions.EvaluationException
import expressions.FunctionArg
import expressions.ValueType
import fallback.DefaultSettingsTransform
import app.fonts.TypefaceProvider
import formats.BarcodeFormats
import fullscreen.FullscreenAd
import functions.ExprFunction
import geometry.Offsets
import geometry.Sizes
import interop.Interop

import java.lang.reflect.InvocationHandler
import java.util.ArrayList
import java.util.Collections
import java.util.EnumMap
import java.util.Hashtable
import java.util.NoSuchElementException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

import logging.AdLogger
import media.Checks
import androidx.media3.extractor.ExtractorUtil
import media.DefaultMethods
import media.ParsableBytes
import media.Platform
import media.ResultConsumer
import messages.WebMessageCallback
import messages.WebMessageData
import messaging.MessagePortHolder
import mraidflow.MraidFlow
import oned.Ean13Writer

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import reward.RewardAd
import reward.RewardCallbacks
import screens.DisplayProvider
import settings.Settings
import settings.SettingsTransform
import springs.SingleSpring
import standard.StandardAd
import subtitle.CueParser
import subtitle.ParseOptions
import subtitle.TimedCues
import subtitle.TimedSubtitle
import textcodec.Encodings
import tokens.ComparisonOp
import tokens.GreaterOp
import tokens.GreaterOrEqualOp
import tokens.LessOp
import tokens.LessOrEqualOp
import units.TextUnitTypes
import units.TextUnits
import values.ColorValue
import values.DateTimeValue
import values.UrlValue
import vectorspec.FloatVectorSpec
import viewcompat.ViewControllerLegacy
import viewcontrol.ViewControllerApi30
import viewpool.ViewFactory
import viewpool.ViewPool
import vtt.VttCueParser
import webvtt.CueInfoBuilder

/**
 * Roles and delegates match only by convention. For example, encode needs the type 12 delegate
 * (Ean13Writer), parse needs type 26 (ParsableBytes), register and obtain need type 18
 * (ConcurrentHashMap), and the animation methods need the type 6 FloatVectorSpec. Adding a role
 * means choosing an unused type number and a constructor that sets a delegate of the class its
 * methods cast to.
 */
class DelegatingAdapter : WebMessageListenerBoundaryInterface, AdLoadListener,
    OnUserEarnedRewardListener, VectorAnimationSpec, BarcodeWriter,
    MenuBuilder.Callback, ViewAction, ViewPool,
    com.velvovik.adapters.exchange.rendering.mraid.handler.a_2, TimedSubtitle, CueParser,
    TemplateProvider, DisplayProvider {

    // Selects which of the implemented roles this instance serves.
    val type: Int

    // Role-specific target that the calls are forwarded to.
    var delegate: Any? = null

    constructor(type: Int, isAtomic: Boolean) {
        this.type = type
    }

    /**
     * Creates the delegate from the type alone. Any type not listed falls through to an
     * AtomicInteger starting at 0, so an unexpected type still yields an instance whose other
     * methods will fail on their casts.
     */
    constructor(type: Int) {
        this.type = type
        delegate = when (type) {
            12 -> Ean13Writer(0)
            18 -> ConcurrentHashMap<Any, Any>()
            20 -> Hashtable<Any, Any>()
            26 -> ParsableBytes()
            else -> AtomicInteger(0)
        }
    }

    constructor(delegate: Any?, type: Int) {
        this.type = type
        this.delegate = delegate
    }

    constructor(typefaceProvider: TypefaceProvider) {
        type = 25
        delegate = typefaceProvider
    }

    constructor(schedule: TemplateCache, trigger: ErrorReporter) {
        type = 27
        delegate = schedule
    }

    /**
     * Stores the application context rather than the passed context, so the instance never holds
     * the caller's own context object.
     */
    constructor(ctx: Context) {
        type = 28
        delegate = ctx.applicationContext
    }

    constructor(layout: View) {
        type = 5
        // On API level R and above the newer controller is used and its view field is set to the
        // same layout. Older devices get the legacy controller.
        delegate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewControllerApi30(layout).apply { view = layout }
        } else {
            ViewControllerLegacy(layout)
        }
    }

    constructor(duration: Float, maxSpeed: Float, linear: AnimatedVector?) {
        type = 6
        // With a per-component vector each component gets its own spring from the same duration
        // and speed. Without one, a single spring with threshold 0.01f drives every component.
        val spec: FloatAnimations = if (linear != null) {
            PerComponentSprings(duration, maxSpeed, linear)
        } else {
            SingleSpring().apply {
                spring = FloatSpring(duration, maxSpeed, 0.01f)
            }
        }
        delegate = FloatVectorSpec(spec)
    }

    companion object {
        // Converts integer arguments to doubles where the declared argument type asks for it.
        @JvmStatic
        fun castArguments(function: ExprFunction, args: ArrayList<Any?>): ArrayList<Any?> {
            // Argument types are taken from the function's declared signature.
            val declaredArgs: List<FunctionArg> = function.declaredArgs()
            return args.mapIndexedTo(ArrayList(args.size)) { index, arg ->
                val declaredType = declaredArgs[minOf(index, declaredArgs.lastIndex)].type
                val isInteger = arg is Long
                // Only the listed runtime classes are accepted. A null or any other class aborts
                // the whole call with an EvaluationException naming the problem.
                val actualType = when {
                    isInteger -> ValueType.INTEGER
                    arg is Double -> ValueType.NUMBER
                    arg is Boolean -> ValueType.BOOLEAN
                    arg is String -> ValueType.STRING
                    arg is DateTimeValue -> ValueType.DATETIME
                    arg is ColorValue -> ValueType.COLOR
                    arg is UrlValue -> ValueType.URL
                    arg is JSONObject -> ValueType.DICT
                    arg is JSONArray -> ValueType.ARRAY
                    arg == null -> throw EvaluationException("Unable to find type for null", null)
                    else -> throw EvaluationException("Unable to find type for " + arg.javaClass.name, null)
                }
                // Only a Long can be converted, and only when NUMBER was declared. For example, 3L
                // becomes 3.0. A Long declared as STRING, or a Double declared as INTEGER, passes
                // through unchanged.
                if (declaredType != actualType && isInteger) {
                    when (declaredType) {
                        ValueType.NUMBER -> (arg as Number).toLong().toDouble()
                        else -> arg
                    }
                } else {
                    arg
                }
            }
        }

        @JvmStatic
        fun compare(op: ComparisonOp, left: Comparable<Any>, right: Comparable<Any>): Boolean {
            // Covers the four ordering operators through compareTo. Any other operator throws
            // NoWhenBranchMatchedException. Both values must be comparable with each other, or
            // compareTo fails.
            return when (op) {
                is LessOp -> left.compareTo(right) < 0
                is LessOrEqualOp -> left.compareTo(right) <= 0
                is GreaterOrEqualOp -> left.compareTo(right) >= 0
                is GreaterOp -> left.compareTo(right) > 0
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    // Scales the canvas around the pivot packed in the long.
    fun translateRelative(x: Float, y: Float, duration: Long) {
        // Moving to the pivot, scaling, then moving back keeps the pivot fixed. With pivot (10,20)
        // and scale 2, the point (10,20) maps to itself.
        val canvas = (delegate as com.velvovik.adapters.exchange.rendering.sdk.b_2).B()
        canvas.translate(Offsets.x(duration), Offsets.y(duration))
        canvas.scale(x, y)
        canvas.translate(-Offsets.x(duration), -Offsets.y(duration))
    }

    fun translateBy(x: Float, y: Float) {
        (delegate as com.velvovik.adapters.exchange.rendering.sdk.b_2).B().translate(x, y)
    }

    override val isInfinite: Boolean
        get() = false

    override fun a(e: Exception?) {
        val tag = com.velvovik.adapters.exchange.rendering.views.webview.c_2.s
        com.adapty.a_2.t(e, StringBuilder("executeGetExpandProperties failed: "), "d")
    }

    override fun a(result: String?) {
        val ex: com.velvovik.adapters.exchange.rendering.views.webview.e_2 =
            delegate as com.velvovik.adapters.exchange.rendering.views.webview.c_2
        val host = ex.m
        val mraidInterface = ex.i ?: ex.j
        val modal = mraidInterface.getMRAIDInterface().g
        // Any parse failure, including a null or malformed result string, is caught and logged
        // rather than thrown. Missing width or height fields default to 0.
        try {
            val jsonObject = JSONObject(result)
            val width = jsonObject.optInt("width", 0)
            val height = jsonObject.optInt("height", 0)
            val owner = host.owner
        } catch (e: Exception) {
            com.adapty.a_2.t(e, StringBuilder("handleExpandPropertiesResult: Failed. Reason: "), "d")
        }
    }

    override fun onError(code: Int, message: String) {}

    override fun parseToLegacySubtitle(data: ByteArray, offset: Int, length: Int): TimedSubtitle =
        com.mbridge.msdk.video.bt.component.BundledCalls.parseToLegacySubtitle(this, data, length)

    override fun getCueReplacementBehavior() = androidx.media3.common.Format.CUE_REPLACEMENT_BEHAVIOR_MERGE

    /**
     * The subtitle has exactly one event, at time 0. Index 0 is the only valid event index.
     */
    override fun getEventTime(index: Int): Long {
        Checks.checkArgument(index == 0)
        return 0L
    }

    /**
     * Before time 0 the next event is index 0. From time 0 on there is none, so the method returns
     * -1.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int = if (timeUs < 0) 0 else -1

    override fun getEventTimeCount(): Int = 1

    /**
     * The delegate list holds every cue and is returned for any time at or after 0. Negative times
     * get an empty list.
     */
    override fun getCues(timeUs: Long): List<TextCue> =
        if (timeUs >= 0) delegate as List<TextCue> else Collections.emptyList<TextCue>()

    override fun parse(
        data: ByteArray,
        offset: Int,
        length: Int,
        options: ParseOptions,
        output: ResultConsumer,
    ) {
        val mp4Webvtt = delegate as ParsableBytes
        // The limit is set to offset plus length before the position moves to offset, so bytesLeft
        // counts only the requested slice.
        mp4Webvtt.reset(data, offset + length)
        mp4Webvtt.setPosition(offset)
        val cues = ArrayList<TextCue>()
        // Each top-level box starts with an 8-byte header holding the size and then the type. A
        // header shorter than 8 bytes is rejected through checkContainerInput.
        while (mp4Webvtt.bytesLeft() > 0) {
            ExtractorUtil.checkContainerInput(
                mp4Webvtt.bytesLeft() >= 8,
                "Incomplete Mp4Webvtt Top Level box header found."
            )
            // The size includes the 8 header bytes, so its payload is boxSize - 8.
            val boxSize = mp4Webvtt.readInt()
            // Only boxes of this type are decoded into one cue each. Every other top-level box is
            // skipped whole.
            if (mp4Webvtt.readInt() == 1987343459) {
                var payloadSize = boxSize - 8
                var cueText: CharSequence? = null
                var cueSettings: TextCueBuilder? = null
                // Walks the child boxes inside the cue box until its payload is used up. For
                // example, a 24-byte cue box holding one 16-byte child leaves payloadSize 16, then
                // 8 after the header, then 0 after the child's 8-byte payload.
                while (payloadSize > 0) {
                    ExtractorUtil.checkContainerInput(
                        payloadSize >= 8,
                        "Incomplete vtt cue box header found."
                    )
                    val cueAtomSize = mp4Webvtt.readInt()
                    val cueAtomType = mp4Webvtt.readInt()
                    payloadSize -= 8
                    val cuePayloadSize = cueAtomSize - 8
                    val sdkInt = Platform.SDK_INT
                    // Each child payload is decoded as UTF-8 straight from the buffer at the
                    // current position before skipBytes moves past it. The read and skip must
                    // therefore use the same cuePayloadSize.
                    val cuePayload = String(
                        mp4Webvtt.data, mp4Webvtt.position, cuePayloadSize,
                        Encodings.UTF_8
                    )
                    mp4Webvtt.skipBytes(cuePayloadSize)
                    payloadSize -= cuePayloadSize
                    // One child type carries cue settings and another carries cue text. Children
                    // of any other type are read and dropped. If a type repeats, the later child
                    // wins.
                    if (cueAtomType == 1937011815) {
                        val cueSettingsParser = CueInfoBuilder()
                        VttCueParser.parseVttCueSettings(cuePayload, cueSettingsParser)
                        cueSettings = cueSettingsParser.toCueBuilder()
                    } else if (cueAtomType == 1885436268) {
                        cueText = VttCueParser.parseVttCueText(null, cuePayload.trim(), emptyList())
                    }
                }

                // A cue box with no text child still produces a cue, with empty text.
                if (cueText == null) {
                    cueText = ""
                }

                // When settings were found, their builder supplies position and layout. Otherwise
                // a fresh CueInfoBuilder with default settings is used.
                val cue: TextCue = if (cueSettings != null) {
                    cueSettings.setText(cueText)
                    cueSettings.build()
                } else {
                    val pattern = VttCueParser.cueHeaderPattern
                    val cueInfo = CueInfoBuilder()
                    cueInfo.text = cueText
                    cueInfo.toCueBuilder().build()
                }
                cues.add(cue)
            } else {
                mp4Webvtt.skipBytes(boxSize - 8)
            }
        }
        // All cues decoded from this input are delivered together in one call to output.
        output.accept(TimedCues(cues, -9223372036854775807L, -9223372036854775807L))
    }

    override fun reset() {}

    @Throws(JSONException::class)
    override fun onPostMessage(
        view: WebView,
        messageHandler: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyHandler: InvocationHandler,
    ) {
        // Casts the boundary handlers to the interfaces the WebView side implements, so the
        // message can be read through plain method calls.
        val invocationHandler = messageHandler
        val message =
            Interop.castTo(WebMessageBoundaryInterface::class.java, invocationHandler) as WebMessageBoundaryInterface
        val boundaryInterfaces = message.getPorts()
        // Every transferred port is wrapped in its own holder, in the same order as the incoming
        // ports.
        val messagePorts = arrayOfNulls<MessagePortHolder>(boundaryInterfaces.size)
        for (i in boundaryInterfaces.indices) {
            val messagePort = MessagePortHolder(19, '\u0000')
            messagePort.port =
                Interop.castTo(WebMessagePortBoundaryInterface::class.java, boundaryInterfaces[i])
                        as WebMessagePortBoundaryInterface
            messagePorts[i] = messagePort
        }

        // When the payload feature is available, the payload type decides how it is read: 0 as a
        // string and 1 as an array buffer. Any other type gives null, and the message is then
        // dropped without calling the delegate. Without the feature, the legacy string data is
        // used.
        val webMessage: WebMessageData? = if (WebFeatures.payloadFeature.isSupported()) {
            val messagePayload = Interop.castTo(WebMessagePayloadBoundaryInterface::class.java,
                message.getMessagePayload()) as WebMessagePayloadBoundaryInterface
            when (messagePayload.getType()) {
                0 -> {
                    WebMessageData(messagePayload.getAsString(), messagePorts)
                }
                1 -> {
                    WebMessageData(messagePayload.getAsArrayBuffer(), messagePorts)
                }
                else -> null
            }
        } else {
            WebMessageData(message.getData(), messagePorts)
        }

        if (webMessage != null) {
            val newReplyProxy = Interop.castTo(JsReplyProxyBoundaryInterface::class.java, replyHandler)
                    as JsReplyProxyBoundaryInterface
            // getOrCreatePeer returns the peer attached to this boundary proxy or creates one with
            // the factory. The delegate therefore receives a ReplyProxy rather than the raw
            // boundary object.
            val replyProxy = newReplyProxy.getOrCreatePeer(ReplyProxyFactory(newReplyProxy, 1))
                    as ReplyProxy
            // The delegate must be a WebMessageCallback for this role.
            val cb = delegate as WebMessageCallback
            cb.onPostMessage(view, webMessage, sourceOrigin, isMainFrame, replyProxy)
        }
    }

    override fun onAdLoaded() {
        // Types 2 and 3 store standard and reward ads. Every other type treats the ad as
        // fullscreen. In each case the loaded ad is put into the loader's loadedAds under the
        // config's key.
        when (type) {
            2 -> {
                val request = delegate as AdLoadRequest
                (request.loader as AdLoader).loadedAds.put((request.config as AdConfig).key, request.ad as StandardAd)
            }
            3 -> {
                val request = delegate as AdLoadRequest
                (request.loader as AdLoader).loadedAds.put((request.config as AdConfig).key, request.ad as RewardAd)
            }
            else -> {
                val request = delegate as AdLoadRequest
                (request.loader as AdLoader).loadedAds.put((request.config as AdConfig).key, request.ad as FullscreenAd)
            }
        }
    }

    override fun onUserEarnedReward(item: RewardItem) {
        val view = delegate as RewardCallbacks
        val callback = view.callback
        callback.onUserEarnedReward()
    }

    /**
     * Advertises web message listening and array-buffer payloads. The second matches the type 1
     * branch in onPostMessage.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    // Encodes UPC-A as EAN-13 with a leading zero.
    override fun encode(contents: String, format: Int, hints: EnumMap<*, *>?): BitGrid {
        if (format != 15) {
            throw IllegalArgumentException(
                "Can only encode UPC-A, but got " + BarcodeFormats.nameOf(format)
            )
        }
        // The leading zero turns a 12-digit code into 13 digits, for example "036000291452" into
        // "0036000291452". It is then encoded by the EAN-13 writer with format 8.
        val s = "0$contents"
        return (delegate as Ean13Writer).encode(s, 8, hints)
    }

    override fun perform(view: View) {
        // The target page is taken from the view passed in, one before its current item. For
        // example, item 3 goes to 2. The page change itself is applied to the delegate's pager.
        val previousItem = (view as ViewPager2).currentItem - 1
        val pager = (delegate as PageAccessibility).pager as ViewPager2
        // Nothing happens while the pager has user input disabled. Otherwise the move is animated.
        if (pager.isUserInputEnabled) {
            pager.setCurrentItem(previousItem, true)
        }
    }

    override fun get(name: String): EntityTemplate? {
        val schedule = delegate as TemplateCache
        // Returns the cached template for the name, or null when none is stored.
        val trigger = schedule.templates.get(name) as EntityTemplate?
        if (trigger != null) {
            return trigger
        }
        return null
    }

    fun evaluate(expr: Evaluable): Any? {
        return try {
            // The expression is evaluated with this adapter passed as its evaluation context.
            expr.eval(this)
        } catch (e: EvaluationException) {
            throw e
        } catch (e: Exception) {
            // Any failure other than an EvaluationException is wrapped in one, keeping the cause.
            // A null message becomes an empty string, so callers only ever see
            // EvaluationException.
            throw EvaluationException(e.message ?: "", e)
        }
    }

    /**
     * Registering a tag again replaces its earlier factory.
     */
    override fun register(tag: String, factory: ViewFactory, capacity: Int) {
        val callback = factory
        (delegate as ConcurrentHashMap<String, ViewFactory>)[tag] = callback
    }

    fun onCleared() {}

    override fun obtain(tag: String): View {
        val factories = delegate as ConcurrentHashMap<String, ViewFactory>
        // An unregistered tag throws NoSuchElementException. Otherwise the factory builds a new
        // view on each call.
        return (factories[tag] ?: throw NoSuchElementException()).create()
    }

    override fun computeVelocity(playTimeNanos: Long, node: AnimatedVector?, path: AnimatedVector?, delta: AnimatedVector?): AnimatedVector? {
        // Each of the four animation methods passes its arguments unchanged to the FloatVectorSpec
        // built in the type 6 constructor.
        return (delegate as FloatVectorSpec).computeVelocity(playTimeNanos, node, path, delta)
    }

    override fun computeEndVelocity(initialValue: AnimatedVector?, targetValue: AnimatedVector?, initialVelocity: AnimatedVector?): AnimatedVector? {
        val h = delegate as FloatVectorSpec
        return h.computeEndVelocity(initialValue, targetValue, initialVelocity)
    }

    override fun computeMaxDuration(initialValue: AnimatedVector?, targetValue: AnimatedVector?, initialVelocity: AnimatedVector?): Long {
        return (delegate as FloatVectorSpec).computeMaxDuration(initialValue, targetValue, initialVelocity)
    }

    override fun computeValue(playTimeNanos: Long, initialValue: AnimatedVector?, targetValue: AnimatedVector?, initialVelocity: AnimatedVector?): AnimatedVector? {
        return (delegate as FloatVectorSpec).computeValue(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getOrThrow(templateId: String, json: JSONObject): EntityTemplate =
        DefaultMethods.templateOrThrow(this, templateId, json)

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        return false
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        val windowCallback = delegate as K_2
        // If the overflow menu is already showing, the wrapped callback is told the panel closed.
        // Otherwise it is asked to prepare the panel, and only if that returns true is it told the
        // menu opened.
        val isOverflowMenuShowing = windowCallback.a.isOverflowMenuShowing()
        val wrapped = windowCallback.b
        if (isOverflowMenuShowing) {
            wrapped.onPanelClosed(108, menu)
        } else if (wrapped.onPreparePanel(0, null, menu)) {
            wrapped.onMenuOpened(108, menu)
        }
    }

    override fun requestDisplay(receiver: DisplayReceiver) {
        // The receiver is handed the delegate WindowManager's default display straight away,
        // inside this call.
        receiver.onDisplay((delegate as WindowManager).getDefaultDisplay())
    }

    // Closes the expanded MRAID state; returns false when nothing is expanded.
    fun collapse(): Boolean {
        val flow = delegate as MraidFlow
        val state = flow.expandState as ExpandState? ?: return false
        // The logging and view-manager call happen only while the state reports expanded. Dialog
        // cleanup and clearing the state below happen in every case where a state existed.
        if (state.isExpanded) {
            val model: com.velvovik.adapters.exchange.rendering.models.a_2 =
                (flow.adSession as AdSession).model as com.velvovik.adapters.exchange.rendering.models.e_2
            AdLogger.log(3, "i", "MRAID ad collapsed")
            val adView = model.d as com.velvovik.adapters.exchange.rendering.models.a_2.ViewManager?
            if (adView != null) {
                adView.g.s()
            }
        }
        // The state is read again from the flow after the expanded branch. It must still be
        // non-null here, or the cast fails.
        val current = flow.expandState as ExpandState
        val dialog: com.velvovik.adapters.exchange.rendering.interstitial.f_2? =
            current.dialog as com.velvovik.adapters.exchange.rendering.interstitial.f_2?
        if (dialog != null) {
            // The dialog is cancelled, then b() is called on it, and only then is the reference
            // cleared, so a later collapse does not repeat this on the same dialog.
            dialog.cancel()
            (current.dialog as com.velvovik.adapters.exchange.rendering.interstitial.f_2).b()
            current.dialog = null
        }
        // Clearing the state makes the next collapse return false until a new expand state is set.
        // A non-null state returns true whether or not it was expanded.
        flow.expandState = null
        return true
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): Settings {
        val settingsVersion = json.getInt("settings_version")
        val settingsTransform: SettingsTransform
        // Only settings version 3 gets its own transform. A missing settings_version key makes
        // getInt throw JSONException before any choice is made.
        when (settingsVersion) {
            3 -> settingsTransform = SettingsSupport(13)
            else -> {
                // An unknown version is logged at error level and then falls back to the default
                // transform, so parsing still returns a Settings.
                Log.e(
                    "FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.",
                    null
                )
                settingsTransform = DefaultSettingsTransform(13)
            }
        }
        // The chosen transform parses the JSON against the SettingsSupport held as the delegate.
        return settingsTransform.parse(delegate as SettingsSupport, json)
    }

    fun writeFloat2(v: Float) = (delegate as Parcel).writeFloat(v)

    fun writeByte2(v: Byte) = (delegate as Parcel).writeByte(v)

    // Writes the unit type as a byte, then the value unless the type is unspecified.
    fun writeLongAsFlags(msgId: Long) {
        val byteId = TextUnits.typeOf(msgId)
        // The unit type is written as a one-byte flag: 0, 1 or 2 for the three matched types. Any
        // unmatched type is also written as 0.
        val flag = if (TextUnitTypes.isSame(byteId, 0L)) 0
        else if (TextUnitTypes.isSame(byteId, 4294967296L)) 1
        else if (TextUnitTypes.isSame(byteId, 8589934592L)) 2
        else 0
        writeByte2(flag.toByte())
        // The float value follows the flag only when the type is not the unspecified one. A reader
        // must read the flag first to know whether a float comes next.
        if (!TextUnitTypes.isSame(TextUnits.typeOf(msgId), 0L)) {
            writeFloat2(TextUnits.valueOf(msgId))
        }
    }

    fun applyLayout(x: Float, y: Float, pivotX: Float, pivotY: Float) {
        val transformable = delegate as com.velvovik.adapters.exchange.rendering.sdk.b_2
        val matrix = transformable.B()
        // The new size is the current size minus the offset plus the pivot on each axis. For
        // example, width 100 with pivotX 10 and x 5 gives 85.
        val size = Interop.packSize(
            Sizes.width(transformable.G()) - (pivotX + x),
            Sizes.height(transformable.G()) - (pivotY + y)
        )
        // The negated comparisons also reject NaN, because any comparison with NaN is false.
        if (!(Sizes.width(size) >= 0.0f) || !(Sizes.height(size) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        // The size is applied before the matrix is translated. On invalid input the exception
        // above leaves both untouched.
        transformable.S(size)
        matrix.translate(x, y)
    }
}

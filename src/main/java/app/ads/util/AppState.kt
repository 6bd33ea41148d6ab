/*
 * Gathers unrelated static helpers in the companion of an abstract base whose open hooks let
 * subclasses react when tab views or view holders are bound. The helpers cover icon property reads
 * with a reflection path below API 28, precondition checks that build index messages, stream
 * copying, text and keyboard interop with the input method, mapping of ad load errors, and Compose
 * builders for activity-result launchers, a drag modifier and an image picking and cropping card.
 * showImageCropper builds all its launchers through rememberActivityLauncher, and toIconCompat
 * relies on the icon getters further down. The three reflection handles are shared mutable statics
 * that stay null until initScaleAndRotateBuilder runs.
 */
package app.ads.util

import app.activityresult.ResultRegistryOwner
import app.actions.PermissionResultAction
import app.alignment.PreviewLocals
import app.autofill.AutofillWrapper
import app.callbacks.LauncherCallback
import app.codeless.CodelessEvent
import app.contexts.ContextHelper
import app.contracts.ResultContract
import app.imagepicker.SpeechResultLambda
import app.dispatch2.DivContextImpl
import androidx.compose.ui.text.input.TextFieldValue
import app.divdata.ArrayValue
import app.divdata.BooleanValue
import app.divdata.ColorValue
import app.divdata.DictValue
import app.divdata.DivData
import app.divdata.DivValue
import app.divdata.NumberValue
import app.divdata.StringValue
import app.divdata.TemplateValue
import app.divdata.UrlValue
import app.divtabs.TabView
import app.divtabs.TabViewBase
import app.divtabs.TabViewHolder
import app.divtabs.TabsHost
import app.divview.DivContextHolder
import app.eventutils.NumberParser
import app.expressions.PaddingValues
import app.fling.FlingBehavior
import app.gestures.DraggableState
import app.gestures.Orientation
import app.gestures.RequestHandler
import app.imagepicker.CaptureImageAction
import app.imagepicker.CropResultAction
import app.imagepicker.ImageResultHandler
import app.imagepicker.PickerCardContent
import app.imagepicker.StoragePermissionAction
import app.imagepicker.SyncTextStateCoroutine
import app.instrument.InternalLogger
import app.interaction.MutableInteractionSource
import app.launcher.PickerDefaults
import app.launcher.PickerLauncher
import app.launcher.PickerLocals
import app.launcher.PickerResultHolder
import app.layout.BasicBlock
import app.material.CardComponents
import app.material.ShapeLocals
import app.overscroll.AndroidCompositionLocals
import app.overscroll.ScrollAnimator
import app.overscroll.ScrollAnimatorImpl
import app.overscroll.ScrollDefaults
import app.overscroll.ScrollModifiers
import app.paywall2.CardState
import app.scroll.ScrollStates
import app.text.TextRangeUtils
import app.theme.ScreenInteractions
import app.ui.units.LayoutDirection
import app.ui.locals.LocalsHost
import app.ui.units.ClipShape
import app.ui.units.ColorFactory
import app.ui.units.ColorValues
import com.bytedance.sdk.openadsdk.api.PangleAd
import com.canhub.cropper.CropImageOptions
import com.velvovik.mediation.MediationAgent
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbaaw
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Icon
import androidx.core.view.autofill.AutofillIdCompat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.InputMethodManager
import androidx.core.graphics.drawable.IconCompat
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.math.cos
import kotlin.math.sin

/**
 * Both bind methods only forward to onAttachedView, so a subclass that overrides just
 * onAttachedView sees every bound view and holder, while one that overrides bindView or
 * bindViewHolder without calling super skips that hook.
 */
abstract class AppState {

    open fun onAttachedView(view: TabViewBase) = Unit

    /**
     * Neither bind method invokes this hook; it runs only when something calls it directly.
     */
    open fun onViewPrepared(view: View) = Unit

    open fun bindViewHolder(view: TabViewHolder) {
        onAttachedView(view)
    }

    open fun bindView(view: TabView) {
        onAttachedView(view)
    }

    companion object {
        /**
         * Reflection handles for the media3 ScaleAndRotateTransformation builder; they are shared
         * by every caller in the process and stay null until initScaleAndRotateBuilder assigns
         * them.
         */
        @JvmField
        var scaleBuilderConstructor: Constructor<*>? = null
        @JvmField
        var setRotationDegreesMethod: Method? = null
        @JvmField
        var buildMethod: Method? = null

        @JvmField
        var text = ""

        /**
         * From API 28 it reads Icon.getType directly, so the argument must be a platform Icon
         * there or the cast throws ClassCastException. On older releases it calls a public getType
         * method through reflection, a null argument fails on !! with NullPointerException, and
         * any access, invocation or lookup failure is logged and mapped to -1.
         */
        @JvmStatic
        fun getIconType(iconCompat: Any?): Int {
            if (Build.VERSION.SDK_INT >= 28) {
                return (iconCompat as Icon).type
            }
            try {
                val method = iconCompat!!.javaClass.getMethod("getType")
                return method.invoke(iconCompat) as Int
            } catch (e: IllegalAccessException) {
                Log.e("IconCompat", "Unable to get icon type $iconCompat", e)
                return -1
            } catch (e2: InvocationTargetException) {
                Log.e("IconCompat", "Unable to get icon type $iconCompat", e2)
                return -1
            } catch (e3: NoSuchMethodException) {
                Log.e("IconCompat", "Unable to get icon type $iconCompat", e3)
                return -1
            }
        }

        /**
         * Uses the same two paths as getIconType to read the icon's Uri; on older releases
         * reflective failures are logged and return null, so callers must handle a null Uri.
         */
        @JvmStatic
        fun getIconUri(iconCompat: Any?): Uri? {
            if (Build.VERSION.SDK_INT >= 28) {
                return (iconCompat as Icon).uri
            }
            try {
                return iconCompat!!.javaClass.getMethod("getUri")
                    .invoke(iconCompat) as Uri?
            } catch (e: IllegalAccessException) {
                Log.e("IconCompat", "Unable to get icon uri", e)
                return null
            } catch (e2: InvocationTargetException) {
                Log.e("IconCompat", "Unable to get icon uri", e2)
                return null
            } catch (e3: NoSuchMethodException) {
                Log.e("IconCompat", "Unable to get icon uri", e3)
                return null
            }
        }

        /**
         * Reports [error] to the error reporter kept for the holder's data tag and data.
         *
         * @param divContextHolder The component holder for context of the `error` occurrence.
         * @param error The exception to report.
         */
        @JvmStatic
        fun reportException(divContextHolder: DivContextHolder, error: Throwable) {
            divContextHolder.viewComponent.errorReporters()
                .forData(divContextHolder.dataTag, divContextHolder.divData)
                .report(error)
        }

        /**
         * Logs an event that was generated from a codeless binding.
         *
         * @param codelessEvent A [CodelessEvent] object that represents the data necessary
         * to log.
         * @param rootView The activity's root view
         * @param hostView The view that the code event is tied to. It can be a button or menu item, etc.
         */
        @JvmStatic
        fun logCodelessEvent(
            codelessEvent: CodelessEvent,
            rootView: View,
            hostView: View
        ) {
            // The class object is both the key checked against the logger's disabled set and the
            // tag passed with each logged error.
            val baseClass =
                AppState::class.java
            // Returns early when the class is disabled, before any bundle is built or anything is
            // queued.
            if (InternalLogger.disabledClasses.contains(baseClass)) {
                return
            }
            try {
                val eventName = codelessEvent.eventName
                val params: Bundle =
                    CodelessBundleBuilder.buildBundle(codelessEvent, rootView, hostView)
                // Checked again after the bundle is built, so if the class was disabled in
                // between, the parameter rewrite is skipped but the event is still queued below.
                if (!InternalLogger.disabledClasses.contains(baseClass)) {
                    try {
                        // The string under "_valueToSum" is replaced, under the same key, by the
                        // double that NumberParser.parse returns; if parsing throws, the inner
                        // catch logs it, the codeless flag below is not set, and the event is
                        // still sent.
                        val valueString = params.getString("_valueToSum")
                        if (valueString != null) {
                            val value = NumberParser.parse(valueString)
                            params.putDouble("_valueToSum", value)
                        }
                        params.putString("_is_fb_codeless", "1")
                    } catch (t: Throwable) {
                        InternalLogger.logError(baseClass, t)
                    }
                }
                // Sending is handed to an executor, so this method returns without waiting; any
                // throw up to here, including one from building the bundle, is caught and logged
                // instead of reaching the caller.
                com.facebook.j.a().execute(EventRunnable(eventName, 0, params))
            } catch (t2: Throwable) {
                InternalLogger.logError(baseClass, t2)
            }
        }

        /**
         * Resolves the builder class, its no-arg constructor, setRotationDegrees(float) and
         * build(); if any of the three handles is still null, all three are looked up again. A
         * missing class or method throws to the caller, and handles assigned before that throw
         * stay set.
         */
        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
        fun initScaleAndRotateBuilder() {
            if (scaleBuilderConstructor == null || setRotationDegreesMethod == null || buildMethod == null) {
                val scaleAndRotateTransformationBuilderClass: Class<*> =
                    Class.forName(
                        "androidx.media3.effect.ScaleAndRotateTransformation\$Builder"
                    )
                scaleBuilderConstructor = scaleAndRotateTransformationBuilderClass.getConstructor()
                setRotationDegreesMethod = scaleAndRotateTransformationBuilderClass.getMethod(
                    "setRotationDegrees",
                    Float::class.javaPrimitiveType
                )
                buildMethod =
                    scaleAndRotateTransformationBuilderClass.getMethod("build")
            }
        }

        /**
         * Reads the stream to its end into memory. The starting capacity is the larger of 8192 and
         * available(), for example 8192 when available() reports 100, and the output buffer grows
         * as needed. The stream is left open.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(stream: InputStream): ByteArray {
            val out = ByteArrayOutputStream(
                maxOf(
                    8192,
                    stream.available()
                )
            )
            copyStream(stream, out, 8192)
            return out.toByteArray()
        }

        /**
         * Returns a PickerLauncher created once per composition, paired with a LauncherCallback
         * that is rebuilt when the registry, the saveable key, the contract or the onResult state
         * changes. Launcher and callback share one PickerResultHolder. Because the key comes from
         * rememberSaveable, it survives recreation of the host.
         */
        @Composable
        @JvmStatic
        fun rememberActivityLauncher(
            contract: ResultContract<Any>,
            onResult: Function1<*, Unit>
        ): PickerLauncher {
            rememberUpdatedState(contract)
            val currentOnResult = rememberUpdatedState(onResult)
            val key = rememberSaveable(init = PickerDefaults.keyFactory)
            // The composition local wins. Otherwise the context chain is walked through
            // ContextWrapper.baseContext until a context that is a ResultRegistryOwner turns up.
            // If neither yields an owner, error throws IllegalStateException with the message
            // below.
            val owner = PickerLocals.registryOwner.current ?: run {
                var currentContext: Context? = LocalContext.current
                while (currentContext is ContextWrapper) {
                    if (currentContext is ResultRegistryOwner) {
                        break
                    }
                    currentContext = currentContext.baseContext
                }
                // Only a wrapper context that is itself the owner is accepted
                if (currentContext is ContextWrapper) currentContext as ResultRegistryOwner else null
            } ?: error(
                "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
            )
            val activityResultRegistry = owner.activityResultRegistry
            // Created once and given to both the launcher and the callback, so the two work on the
            // same holder across recompositions.
            val lastSuccessfulIntentRef = remember { PickerResultHolder() }
            val launcher = remember {
                PickerLauncher(
                    lastSuccessfulIntentRef
                )
            }
            // currentOnResult is one stable State object, so a new onResult lambda alone does not
            // rebuild the callback; the latest lambda is read through that state instead.
            val activityResultLauncher =
                remember(lastSuccessfulIntentRef, activityResultRegistry, key, contract, currentOnResult) {
                    LauncherCallback(
                        lastSuccessfulIntentRef,
                        activityResultRegistry,
                        key,
                        contract,
                        currentOnResult,
                        3
                    )
                }
            DisposableEffect(
                activityResultRegistry,
                key,
                contract,
                activityResultLauncher
            )
            return launcher
        }

        /**
         * The overscroll effect is remembered per context and overscroll configuration, and a
         * shared no-op effect is used when there is no configuration. The same effect object goes
         * both into the modifier chain and to the drag call.
         */
        @Composable
        @JvmStatic
        fun Modifier.draggableModifier(
            state: DraggableState,
            orientation: Orientation,
            enabled: Boolean,
            reverseDirection: Boolean,
            startDragImmediately: RequestHandler,
            interactionSource: MutableInteractionSource?,
            onDragStarted: FlingBehavior? = null,
        ): Modifier {
            val context = LocalContext.current
            val cur = AndroidCompositionLocals.overscrollConfiguration.current
            val baseBehaviour: ScrollAnimator = if (cur != null) {
                remember(context, cur) {
                    ScrollAnimatorImpl(context, cur)
                }
            } else ScrollDefaults.noOpEffect
            // Vertical picks the vertical scroll modifier; every other orientation picks the
            // horizontal one.
            val finalScrollConfig =
                if (orientation == Orientation.Vertical) ScrollModifiers.vertical else ScrollModifiers.horizontal
            val isRtl = LocalsHost.layoutDirection.current == LayoutDirection.Rtl
            // Horizontal drags in RTL pass reverseDirection through unchanged; every other case
            // inverts it. For example, vertical with false sends true, and horizontal in LTR with
            // true sends false.
            val finalReverseDirection =
                if (isRtl && orientation != Orientation.Vertical) reverseDirection else !reverseDirection
            val finalEnabled = enabled
            // The scroll configuration and the overscroll effect modifier are chained onto the
            // receiver first, and that combined modifier is the base passed to the drag call.
            return androidx.compose.foundation.gestures.a_2.b(
                this
                    .then(finalScrollConfig)
                    .then(baseBehaviour.effectModifier()),
                state,
                orientation,
                baseBehaviour,
                finalEnabled,
                finalReverseDirection,
                startDragImmediately,
                interactionSource,
                onDragStarted
            )
        }

        /**
         * The whole text is reported from offset 0, with partialStartOffset -1 marking a
         * full-content report rather than a partial change. Selection ends come from the TextRange
         * through TextRangeUtils. For example, text "ab\ncd" gives partialEndOffset 5 and flags 0.
         */
        @JvmStatic
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val extractedText = ExtractedText()
            val text = value.annotatedString.text
            extractedText.text = text
            extractedText.startOffset = 0
            extractedText.partialEndOffset = text.length
            extractedText.partialStartOffset = -1
            val selection = value.selection
            extractedText.selectionStart = TextRangeUtils.startOf(selection)
            extractedText.selectionEnd = TextRangeUtils.endOf(selection)
            // Marked single-line when the text has no line break
            extractedText.flags = if (!value.annotatedString.text.contains('\n')) 1 else 0
            return extractedText
        }

        /**
         * Builds a new 25-entry array on every call, so a caller may modify its copy; order
         * matters to anyone indexing into it, and two positions hold empty strings.
         */
        @JvmStatic
        @Suppress("SpellCheckingInspection")
        fun getNetworkNames(): Array<String> {
            return arrayOf(
                "AdMob",
                "Vungle",
                "Kidoz",
                "Chartboost",
                "Unity",
                "AppLovin",
                "SuperAwesome",
                "StartIO",
                "CASExchange",
                "Facebook",
                "InMobi",
                "DTExchange",
                "",
                "PSVTarget",
                "IronSource",
                "Yandex",
                "HyprMX",
                "",
                "Smaato",
                "Bigo",
                "Ogury",
                "Madex",
                "LoopMe",
                "Mintegral",
                "Pangle",
            )
        }

        @JvmStatic
        fun DivData.toDivContext(
            resolver: PaddingValues,
        ) = DivContextImpl(
            this,
            resolver,
            null,
            null,
            Int.MAX_VALUE
        )

        /**
         * Returns zbf() of the candidate with the highest zbc(). A candidate replaces the pick
         * only when its zbc() is strictly greater than the best so far, so ties keep the earlier
         * one. The best starts at 0, so an empty list, or one whose values are all 0 or below,
         * returns "und". For example, values 0.3, 0.7 and 0.7 pick the second candidate.
         */
        @JvmStatic
        fun getBestLanguage(list: List<zbaaw>): String {
            var bestLanguage = "und"
            var currentScore = 0.0f
            for (candidate in list) {
                if (!(currentScore >= candidate.zbc())) {
                    currentScore = candidate.zbc()
                    bestLanguage = candidate.zbf()
                }
            }
            return bestLanguage
        }

        /**
         * Launchers are created in dependency order, each handler receiving a launcher built
         * before it: the gallery crop launcher comes before the temp-uri, gallery-permission and
         * capture handlers that take it, and the gallery-permission launcher comes before both
         * storage-permission handlers. All launchers, plus the clipboard, the capture action and
         * the text state, are handed to PickerCardContent as the card's content.
         */
        @Composable
        @JvmStatic
        fun showImageCropper(
            mainViewModel: CardState,
            text: String,
            context: Context,
            showUnlock: Boolean,
            iconsVisible: Boolean,
            hasComputedUi: Int,
            iconsTint: String,
            placeHolder: String,
            onImageCropped: (String) -> Unit,
        ) {
            val imageViewModel = LocalsHost.imagePickerViewModel.current
            // Created from text only on the first composition; later text values are handed to the
            // SyncTextStateCoroutine built below, which receives this state.
            val textState = remember {
                mutableStateOf(
                    TextFieldValue(text)
                )
            }
            val cropOptions = CropImageOptions().apply {
                activityTitle = "Crop Image"
                allowRotation = true
                allowFlipping = true
                showCropOverlay = true
                allowCounterRotation = true
            }
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Crop results go to CropResultAction together with onImageCropped; several launchers
            // below take this launcher as their target.
            val imageCropperPickerLauncherGallery = rememberActivityLauncher(
                androidx.fragment.app.U_2(7),
                CropResultAction(context, mainViewModel, onImageCropped, hasComputedUi, 1)
            )
            val imageCropperPickerTempUriLauncher = rememberActivityLauncher(
                androidx.fragment.app.U_2(6),
                ImageResultHandler(context, imageCropperPickerLauncherGallery, cropOptions, 2)
            )
            // Takes the temp-uri launcher, and the camera-permission handler below takes this
            // action in turn.
            val captureImageAction =
                CaptureImageAction(mainViewModel, context, imageCropperPickerTempUriLauncher, 1)
            val launcherPermissionGallery = rememberActivityLauncher(
                androidx.fragment.app.U_2(1),
                ImageResultHandler(imageCropperPickerLauncherGallery, cropOptions, context, 3)
            )
            val launcherPermissionCamera = rememberActivityLauncher(
                androidx.fragment.app.U_2(3),
                PermissionResultAction(28, captureImageAction, context)
            )
            // Both storage-permission launchers use the same handler type and the
            // gallery-permission launcher, differing only in the last argument.
            val launcherPermissionFile = rememberActivityLauncher(
                androidx.fragment.app.U_2(3),
                StoragePermissionAction(launcherPermissionGallery, context, 2)
            )
            val launcherPermissionStorage = rememberActivityLauncher(
                androidx.fragment.app.U_2(3),
                StoragePermissionAction(launcherPermissionGallery, context, 3)
            )
            val scrollState = ScrollStates.rememberScroll()
            // The handler is remembered by onImageCropped, so only a new callback instance
            // rebuilds it.
            val systemImagePicker = rememberActivityLauncher(
                androidx.fragment.app.U_2(4),
                remember(onImageCropped) { SpeechResultLambda(3, onImageCropped) }
            )

            // Keyed on the same text as the effect below, so each new text value produces a new
            // object and a new effect key.
            val syncTextState = remember(textState, text) {
                SyncTextStateCoroutine(text, textState, null)
            }
            LaunchedEffect(text, syncTextState)

            val currentUi = ScreenInteractions.isDarkTheme()
            // Dark theme uses a fixed ARGB color and light theme uses ColorValues.lightBackground;
            // the same value goes to the card colors and to PickerCardContent.
            val containerColor = if (currentUi) ColorFactory.fromArgb(0xFF343541) else ColorValues.lightBackground
            Column(
                verticalArrangement = BasicBlock.verticalArrangement,
                horizontalAlignment = PreviewLocals.horizontalAlignment
            ) {
                CardComponents.card(
                    modifier = Ncombinators.shadowed(
                        androidx.compose.foundation.layout.a_2.h(
                            androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f),
                            10
                        ),
                        8,
                        ShapeLocals.shapes.current.cardShape
                    ),
                    colors = CardComponents.cardColors(containerColor),
                    content = PickerCardContent(
                        scrollState,
                        iconsVisible,
                        text,
                        containerColor,
                        mainViewModel,
                        textState,
                        imageViewModel,
                        hasComputedUi,
                        onImageCropped,
                        currentUi,
                        placeHolder,
                        clipboardManager,
                        context,
                        captureImageAction,
                        launcherPermissionCamera,
                        launcherPermissionGallery,
                        launcherPermissionStorage,
                        launcherPermissionFile,
                        systemImagePicker,
                        iconsTint
                    )
                )
            }
        }

        /**
         * Maps an ad load error onto the agent's failure callbacks. Traced: -16 and 20001 report
         * the message with 3; 10000 reports "Not initialized" with 0; network codes report 6; -11
         * uses the three-argument overload with 1001 and 0; -2, 601 and 602 use the
         * single-argument overload with 2. Any other code is appended, so "Timeout" with 500
         * becomes "Timeout Code: 500" with 0.
         */
        @JvmStatic
        fun handleAdLoadError(agent: MediationAgent, errorCode: Int, errorMessage: String) {
            val nextErrorCode: Int
            var message = errorMessage
            when (errorCode) {
                -16 -> {
                    nextErrorCode = 3
                }
                -11 -> {
                    agent.onAdFailedToLoad(message, 1001, 0)
                    return
                }
                -2 -> {
                    agent.onAdFailedToLoad(2)
                    return
                }

                else -> when {
                    errorCode == 10000 -> {
                        message = "Not initialized"
                        nextErrorCode = 0
                    }

                    errorCode == 20001 -> {
                        nextErrorCode = 3
                    }

                    errorCode == 601 || errorCode == 602 -> {
                        agent.onAdFailedToLoad(2)
                        return
                    }

                    // Checked after the specific codes; none of 10000, 20001, 601 or 602 falls in
                    // the network ranges, so this ordering does not change their outcomes.
                    isNetworkErrorCode(errorCode) -> {
                        nextErrorCode = 6
                    }

                    else -> {
                        message = "$message Code: $errorCode"
                        nextErrorCode = 0
                    }
                }
            }
            agent.onAdFailedToLoad(message, nextErrorCode)
        }

        /**
         * True for 40000 through 40034, -10 through -3 and 101 through 109; the upper bounds are
         * exclusive, so 40035, -2 and 110 return false.
         */
        @JvmStatic
        fun isNetworkErrorCode(code: Int): Boolean {
            return code in 40000..<40035 ||
                    code in -10..<-2 ||
                    code in 101..<110
        }

        /**
         * With a null ad it reports "Loaded but instance is lost" with 0 and returns false.
         * Otherwise the "tag_id" entry of mediaExtraInfo becomes the creative identifier (null if
         * the map is missing or the value is not a String) before the ad is handed over. The agent
         * must be the subtype named in the cast or a ClassCastException is thrown.
         */
        @JvmStatic
        fun onPangleAdLoaded(agent: MediationAgent, ad: PangleAd?): Boolean {
            if (ad == null) {
                agent.onAdFailedToLoad("Loaded but instance is lost", 0)
                return false
            }

            val mediaExtraInfo: Map<String, Any>? = ad.mediaExtraInfo
            val creativeId = mediaExtraInfo?.get("tag_id") as? String
            agent.creativeIdentifier = creativeId
            (agent as com.velvovik.adapters.pangle.PangleAgent).handleLoadedAd(ad)
            return true
        }

        /**
         * Valid indexes run from 0 to size - 1. A negative index is reported first, even when size
         * is also negative; otherwise a negative size throws IllegalArgumentException from require
         * instead of IndexOutOfBoundsException. For example, index 3 with size 3 fails with the
         * "must be less than size" template filled with 3 and 3.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                val message: String =
                    if (index < 0) Ncombinators.formatMessage(
                        "%s (%s) must not be negative",
                        "index",
                        index
                    ) else {
                        require(size >= 0) { "negative size: $size" }
                        Ncombinators.formatMessage(
                            "%s (%s) must be less than size (%s)",
                            "index",
                            index,
                            size
                        )
                    }
                throw IndexOutOfBoundsException(message)
            }
        }

        /**
         * Never checks whether the position is actually out of range: a negative position is
         * reported first, a negative size throws IllegalArgumentException, and anything else is
         * phrased as exceeding size. Callers must pass only a failing position, such as 4 with
         * size 3.
         */
        @JvmStatic
        fun formatPositionMessage(position: Int, size: Int, desc: String): String {
            return when {
                position < 0 -> {
                    Ncombinators.formatMessage(
                        "%s (%s) must not be negative",
                        desc,
                        position
                    )
                }
                size < 0 -> {
                    throw IllegalArgumentException("negative size: $size")
                }
                else -> {
                    Ncombinators.formatMessage(
                        "%s (%s) must not be greater than size (%s)",
                        desc,
                        position,
                        size
                    )
                }
            }
        }

        /**
         * Throws an IllegalArgumentException with no message; the three-argument overload below
         * adds one.
         */
        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Unlike checkElementIndex, size itself is allowed: with size 3, index 3 passes and 4
         * throws with the message from formatPositionMessage.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(
                    formatPositionMessage(index, size, "index")
                )
            }
        }

        /**
         * The message comes first here, the reverse of checkArgument's parameter order; a false
         * expression throws IllegalStateException.
         */
        @JvmStatic
        fun checkState(errorMessage: String, expression: Boolean) {
            check(expression) { errorMessage }
        }

        @JvmStatic
        fun checkNotNull(obj: Any?, errorMessage: String) {
            if (obj == null) {
                throw NullPointerException(errorMessage)
            }
        }

        /**
         * The template is formatted only on failure, so checks that pass build no string.
         */
        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessageTemplate: String, errorMessageArg: Long) {
            if (!expression) {
                val message = Ncombinators.formatMessage(errorMessageTemplate, errorMessageArg)
                throw IllegalArgumentException(message)
            }
        }

        /**
         * Accepts 0 <= start <= end <= size. The start is blamed first when it is negative or past
         * size, then the end, and only when both lie in range is the inverted order reported. With
         * size 5, start 3 and end 1 give the "end index (1) must not be less than start index (3)"
         * message, while start 6 and end 7 blame the start index.
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                // Feeds only the message; the initial 0 is never read.
                var invalidIndex: Int = 0
                val message: String

                when {
                    start < 0 || start > size -> {
                        invalidIndex = start
                        message = formatPositionMessage(invalidIndex, size, "start index")
                    }
                    end < 0 || end > size -> {
                        invalidIndex = end
                        message = formatPositionMessage(invalidIndex, size, "end index")
                    }
                    else -> {
                        message =
                            Ncombinators.formatMessage(
                                "end index (%s) must not be less than start index (%s)",
                                end,
                                start
                            )
                    }
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        // Graphics layer clipped to the given shape; the last argument marks the parameters left at their defaults
        @JvmStatic
        fun Modifier.clipToShape(
            shapeVar: ClipShape,
        ): Modifier = androidx.compose.ui.graphics.a_2.b(
            this,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            shapeVar,
            true,
            124927
        )

        /**
         * Same graphics-layer call as clipToShape, but with no shape and a different last
         * argument.
         */
        @JvmStatic
        fun Modifier.withDefaultLayer(): Modifier = androidx.compose.ui.graphics.a_2.b(
            this,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            null,
            true,
            126975
        )

        /**
         * The call is skipped when no manager is found. Flags value 1 is
         * InputMethodManager.HIDE_IMPLICIT_ONLY, so a keyboard the user opened explicitly is not
         * hidden.
         */
        @JvmStatic
        fun hideKeyboard(view: View) {
            val inputMethodManager =
                ContextHelper.getSystemService(view.context, InputMethodManager::class.java)
            inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 1)
        }

        /**
         * Copies in chunks of bufferSize until read returns -1, and returns the total. For
         * example, a 20000-byte stream with an 8192 buffer takes reads of up to 8192 and returns
         * 20000. Neither stream is closed or flushed.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(input: InputStream, output: OutputStream, bufferSize: Int): Long {
            val buffer = ByteArray(bufferSize)
            var n = input.read(buffer)
            var total = 0L
            while (n >= 0) {
                output.write(buffer, 0, n)
                total += n.toLong()
                n = input.read(buffer)
            }
            return total
        }

        /**
         * Rebuilds an IconCompat by type, using the getters below. Type 2 becomes a resource icon
         * from package and id, type 4 a content-Uri icon, and type 6 an adaptive-bitmap
         * content-Uri icon. Every other type goes through createFromIcon. A missing package or Uri
         * on those paths throws NullPointerException from !!.
         */
        @JvmStatic
        fun Icon.toIconCompat(): IconCompat {
            return when (getIconType(this)) {
                2 -> {
                    val resPackage = getResPackage(this)
                    IconCompat.createWithResource(null, resPackage!!, getIconResId(this))
                }
                4 -> {
                    val uri = getIconUri(this)
                    val uriPath = uri!!.toString()
                    IconCompat.createWithContentUri(uriPath)
                }
                6 -> {
                    val uri = getIconUri(this)
                    val uriPath = uri!!.toString()
                    IconCompat.createWithAdaptiveBitmapContentUri(uriPath)
                }
                else -> {
                    IconCompat.createFromIcon(this@toIconCompat)!!
                }
            }
        }

        /**
         * End points sit at the center plus and minus (cos * w/2, -sin * h/2), with y negated so
         * positive angles point up on screen. With width 200 and height 100, angle 0 gives (0,50)
         * to (200,50) and angle 90 gives about (100,100) to (100,0). For non-square sizes the axes
         * scale differently, so the direction is not exactly the angle. Integer division centers
         * width 201 at 100.
         */
        @JvmStatic
        fun createRotatedGradient(
            angle: Float,
            colors: IntArray,
            width: Int,
            height: Int,
        ): LinearGradient {
            val centerX = (width / 2).toFloat()
            val centerY = (height / 2).toFloat()
            val angleRad = (angle * Math.PI / 180f).toFloat()
            val dx = cos(angleRad) * centerX
            val dy = sin(angleRad) * centerY
            return LinearGradient(
                centerX - dx, centerY + dy,
                centerX + dx, centerY - dy,
                colors, null, Shader.TileMode.CLAMP
            )
        }

        /**
         * Evaluates the inner expression with the resolver for every typed value except
         * TemplateValue, whose content is returned unevaluated. The when has no else branch, so a
         * new DivValue subtype will not compile until a branch is added here.
         */
        @JvmStatic
        fun resolveValue(value: DivValue, resolver: PaddingValues): Any? {
            val finalValue = when (value) {
                is ColorValue -> value.data.expression.evaluate(resolver)
                is NumberValue -> value.data.expression.evaluate(resolver)
                is BooleanValue -> value.data.expression.evaluate(resolver)
                is UrlValue -> value.data.expression.evaluate(resolver)
                is StringValue -> value.data.expression.evaluate(resolver)
                is ArrayValue -> value.data.expression.evaluate(resolver)
                is DictValue -> value.data.expression.evaluate(resolver)
                is TemplateValue -> value.data.content
            }
            return finalValue
        }

        /**
         * A missing view throws IllegalStateException naming the resource. If the id is not a
         * known resource, getResourceName itself throws Resources.NotFoundException, which
         * surfaces instead.
         */
        @JvmStatic
        fun findRequiredViewById(host: TabsHost, id: Int): View {
            return host.findViewById(id) ?: error("View with id [${host.resources.getResourceName(id)}] doesn't exist")
        }

        /**
         * Autofill ids exist from API 26 (O); earlier releases get null.
         */
        @JvmStatic
        fun getAutofillId(view: View): AutofillWrapper? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AutofillIdCompat.toAutofillIdCompat(view.autofillId)
            } else {
                null
            }
        }

        /**
         * Seven exact, case-sensitive names are translated to other labels; any other string,
         * including names from getNetworkNames that have no mapping here, is returned unchanged.
         */
        @JvmStatic
        fun mapNetworkName(net: String) = when (net) {
            "Vungle" -> "LiftoffMonetize"
            "AdMob" -> "GoogleAds"
            "Unity" -> "UnityAds"
            "Yandex" -> "YandexAds"
            "Facebook" -> "AudienceNetwork"
            "myTarget" -> "MyTarget"
            "PSVTarget" -> "CrossPromo"
            else -> net
        }

        /**
         * Same two-path scheme as getIconType, reading the resource id; reflective failures are
         * logged and return 0.
         */
        @JvmStatic
        fun getIconResId(iconCompat: Any?): Int {
            if (Build.VERSION.SDK_INT >= 28) {
                return (iconCompat as Icon).resId
            }
            try {
                val method = iconCompat!!.javaClass.getMethod("getResId")
                return method.invoke(iconCompat) as Int
            } catch (e: IllegalAccessException) {
                Log.e("IconCompat", "Unable to get icon resource", e)
                return 0
            } catch (e2: InvocationTargetException) {
                Log.e("IconCompat", "Unable to get icon resource", e2)
                return 0
            } catch (e3: NoSuchMethodException) {
                Log.e("IconCompat", "Unable to get icon resource", e3)
                return 0
            }
        }

        /**
         * Same two-path scheme, reading the resource package; failures return null, which the
         * resource branch of toIconCompat then rejects through !!.
         */
        @JvmStatic
        fun getResPackage(iconCompat: Any?): String? {
            if (Build.VERSION.SDK_INT >= 28) {
                return (iconCompat as Icon).resPackage
            }
            try {
                val method = iconCompat!!.javaClass.getMethod("getResPackage")
                return (method.invoke(iconCompat) as String?)
            } catch (e: IllegalAccessException) {
                Log.e("IconCompat", "Unable to get icon package", e)
                return null
            } catch (e2: InvocationTargetException) {
                Log.e("IconCompat", "Unable to get icon package", e2)
                return null
            } catch (e3: NoSuchMethodException) {
                Log.e("IconCompat", "Unable to get icon package", e3)
                return null
            }
        }

        @JvmStatic
        fun isEqual(a: Int, b: Int): Boolean = a == b
    }
}

/*
 * Holds two size methods for instances plus a companion object of unrelated @JvmStatic helpers:
 * Compose screens for onboarding pages, a four-page pager with dots and a button, a card and a
 * corrector wrapper; checks on action names, lists and opacity; a back-press and a
 * navigation-destination helper; two JSON parsers that read many optional keys into s3_2 and j7_2;
 * a cached database wrapper; and a reader that walks a font's table directory to its metadata. The
 * helpers call one another only where a screen reuses selectionDot or the packed-colour overload
 * forwards to showTitleDescription. The only state kept between calls is the wrapper cached in the
 * holder given to wrapDatabase and the saveable state from rememberOptionsState.
 */
package app.ui3

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.packedColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.get
import corrector.CorrectorScreen
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.onboarding.ReviewPromptSuspend
import app.paywall2.GrammarViewModel
import app.ui.ComposeContentLambda
import viewmodel.PremiumManager
import ya.A2_2
import ya.A3_2
import ya.A4_2
import ya.A6_2
import ya.G2_2
import ya.H1_2
import ya.L3_2
import ya.R0_2
import ya.Y7_2
import ya.b1_2
import ya.b2_2
import ya.d3_2
import ya.f7_2
import ya.h1_2
import ya.i7_2
import ya.j7_2
import ya.k8_2
import ya.m6_2
import ya.m8_2
import ya.m9_2
import ya.p9_2
import ya.r8_2
import ya.s3_2
import ya.v
import ya.z1_2

/**
 * Its instance methods size an object by checking which of two concrete subtypes it is. All other
 * members are static helpers that take every input as an argument.
 */
abstract class UiHelpers {

    /**
     * For fa.e_2 the height is its own field b. For fa.d_2 it is twice a, so a = 5 gives 10. Any
     * other subtype throws NoWhenBranchMatchedException, so a new subclass needs a branch here and
     * in width.
     */
    fun height(): Float = when (this) {
        is fa.e_2 -> b
        is fa.d_2 -> a * 2
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Matches height case by case. fa.e_2 gives a, and fa.d_2 again gives 2 * a, so a fa.d_2 is
     * always as wide as it is tall.
     */
    fun width(): Float = when (this) {
        is fa.e_2 -> a
        is fa.d_2 -> a * 2
        else -> throw NoWhenBranchMatchedException()
    }

    companion object {

        @JvmStatic
        @Composable
        fun drawWithContent(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
            // A Spacer has no children, so the draw scope gets exactly the size set by the
            // caller's modifier. Without a size modifier onDraw runs on a zero-sized area.
            Spacer(modifier.drawBehind(onDraw))
        }

        @JvmStatic
        @Composable
        fun showMainContent(visible: Boolean, title: String, context: Context, onBack: () -> Unit = {}, onClose: () -> Unit, mainViewModel: PremiumManager) {
            // The card colour follows the system dark setting, not MaterialTheme, so it can differ
            // from the app theme.
            val cardColor = if (isSystemInDarkTheme()) Color(0xFF343541) else Color.White
            val scope = rememberCoroutineScope()
            // When visible is false nothing is emitted, so the card leaves the composition rather
            // than being hidden in place.
            if (visible) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp)
                        .shadow(8.dp, MaterialTheme.shapes.large)
                        .wrapContentWidth(Alignment.Start)
                        .heightIn(min = 300.dp),
                    colors = CardDefaults.cardColors(containerColor = cardColor)
                ) {
                    Column(Modifier.fillMaxWidth()) {
                        Text(text = title)
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun showCorrectorScreen(modifier: Modifier, mainViewModel: PremiumManager, correctorViewModel: GrammarViewModel, navController: s3.k_2) {
            Column {
                // The context is read from LocalContext at this point in the composition and
                // passed on with both view models and the navigation controller unchanged.
                CorrectorScreen(LocalContext.current, modifier, correctorViewModel, mainViewModel, navController)
            }
        }

        @JvmStatic
        @Composable
        fun selectionDot(selected: Boolean) {
            // The selected state changes both size (12dp against 8dp) and colour (primary against
            // onSurface), so the current dot stands out even where the two colours are close.
            Box(
                modifier = Modifier
                    .size(if (selected) 12.dp else 8.dp)
                    .background(
                        if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                        CircleShape
                    )
            )
        }

        @JvmStatic
        @Composable
        fun showTitleDescription(title: String, description: String, backgroundRes: Int, iconRes: Int, color: Color) {
            // The black base shows wherever the cropped image or the gradient leaves the screen
            // uncovered.
            Box(Modifier.fillMaxSize().background(Color.Black)) {
                Image(
                    painter = painterResource(backgroundRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize().align(Alignment.Center),
                    contentScale = ContentScale.Crop
                )
                // Fades the background image into black towards the bottom
                Box(
                    Modifier.fillMaxSize().background(
                        Brush.linearGradient(
                            colors = listOf(Color.Transparent, Color.Black),
                            start = Offset(0f, 0f),
                            end = Offset(0f, 1100f)
                        )
                    )
                )
                // The 180dp top padding puts the icon circle below the brightest, unfaded part of
                // the background image. The gradient ends at 1100 in pixels, not dp, so how far
                // the fade reaches on screen depends on density.
                Column(
                    modifier = Modifier.fillMaxSize().padding(start = 16.dp, top = 180.dp, end = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The clip comes before the background, so the fill colour is drawn only
                    // inside the circle. The 1dp white border outlines it.
                    Box(
                        Modifier
                            .size(160.dp)
                            .clip(CircleShape)
                            .border(1.dp, Color.White, CircleShape)
                            .background(color)
                    ) {
                        // Cropping with 16dp padding keeps the icon inside the circle, although
                        // its corners are cut by the parent's clip.
                        Image(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize().padding(16.dp),
                            contentScale = ContentScale.Crop
                        )
                    }
                    Spacer(Modifier.height(50.dp))
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineSmall
                    )
                    Spacer(Modifier.height(50.dp))
                    Text(
                        text = description,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
        }

        /** showTitleDescription as compiled callers call it: the colour packed, then composer and flags. */
        @JvmStatic
        fun showTitleDescription(title: String, description: String, backgroundRes: Int, iconRes: Int, color: Long, composer: e0.m_2, changed: Int) =
            showTitleDescription(title, description, backgroundRes, iconRes, packedColor(color))

        @JvmStatic
        @Composable
        fun showTabsScreen(mainViewModel: PremiumManager) {
            val context = LocalContext.current
            // The page count of 4 has to match the repeat(4) that draws the dots below, or dots
            // and pages would fall out of step.
            val pagerState = rememberPagerState(pageCount = { 4 })
            val scope = rememberCoroutineScope()
            // Content is aligned to the bottom centre, so the dots and button sit over the lower
            // part of the pager.
            Box(
                modifier = Modifier.fillMaxSize().systemBarsPadding().background(Color.Black),
                contentAlignment = Alignment.BottomCenter
            ) {
                // The 70dp bottom padding keeps page content clear of part of the overlaid dot row
                // and button.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize().padding(bottom = 70.dp)
                ) { page ->
                    OnboardingPage(page)
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Row(
                        modifier = Modifier.padding(bottom = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A dot is selected only when its index equals pagerState.currentPage, so
                        // exactly one of the four is large at a time.
                        repeat(4) { selectionDot(pagerState.currentPage == it) }
                    }
                    // The click starts ReviewPromptSuspend in the remembered coroutine scope with
                    // the pager state, view model and context. Whatever it does across pages runs
                    // outside composition and is cancelled if this screen leaves it. The
                    // transparent container colour lets the primary background modifier show
                    // through.
                    Button(
                        onClick = {
                            scope.launch { ReviewPromptSuspend(pagerState, mainViewModel, context).invoke() }
                        },
                        modifier = Modifier
                            .padding(16.dp)
                            .shadow(8.dp, RoundedCornerShape(12.dp))
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.primary),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent)
                    ) {
                        // Page index 3 is the last of four, where the label changes from next to start.
                        ComposeContentLambda(pagerState, 10).invoke(null, currentComposer, 0)
                    }
                }
                // This spacer is a child of the Box, not of the Column, so it is laid out on its
                // own at the bottom centre.
                Spacer(Modifier.height(16.dp))
            }
        }

        @JvmStatic
        fun hasFeatureForAction(action: String?): Boolean {
            // Null and empty strings both give false before any manager is looked up.
            if (TextUtils.isEmpty(action)) return false
            // Every branch except the always-true and unknown ones reads field c of this resolver
            // and casts it. If c is of another type, the cast throws ClassCastException instead of
            // returning false.
            val managersResolver = com.velvovik.adapters.exchange.rendering.sdk.d_2.a
            // Action names are compared exactly, so different casing falls to the else branch and
            // gives false.
            return when (action) {
                "inlineVideo", "calendar" -> true
                "sms", "tel" -> {
                    // "sms" and "tel" both need field f to be non-null and the package manager h
                    // to report telephony. Any missing piece leaves supported at false.
                    val deviceManager = managersResolver.c as com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers.a_2
                    var supported = false
                    if (deviceManager.f != null) {
                        val packageManager = deviceManager.h
                        if (packageManager != null) {
                            supported = packageManager.hasSystemFeature("android.hardware.telephony")
                        }
                    }
                    supported
                }
                "storePicture" -> {
                    // The cast runs only for its check, so "storePicture" is true whenever c has
                    // the expected type.
                    managersResolver.c as com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers.a_2
                    true
                }
                "location" -> (managersResolver.c as com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers.a_2).h
                    .hasSystemFeature("android.hardware.location.gps")
                else -> false
            }
        }

        @JvmStatic
        fun alphaToByte(opacity: Double): Int {
            // Values outside 0.0 to 1.0 throw IllegalArgumentException without a message.
            if (opacity < 0.0 || opacity > 1.0) throw IllegalArgumentException()
            // Adding 0.5 before truncating rounds to the nearest byte. 0.5 gives 127.5 + 0.5 =
            // 128, and 1.0 gives 255.5, truncated to 255.
            return (opacity * 255.0f + 0.5f).toInt()
        }

        @JvmStatic
        fun addOnBackPressedCallback(dispatcher: OnBackPressedDispatcher, owner: LifecycleOwner? = null, onBack: (OnBackPressedCallback) -> Unit) {
            // The callback starts enabled and passes itself to onBack, so the handler can disable
            // or remove it after handling a press.
            val cb = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() { onBack(this) }
            }
            // With an owner, the dispatcher ties the callback to that lifecycle. Without one, it
            // stays registered until removed by hand.
            if (owner != null) dispatcher.addCallback(owner, cb)
            else dispatcher.addCallback(cb)
        }

        @JvmStatic
        fun allListsEmpty(vararg lists: List<*>?): Boolean {
            // Null lists count as empty. The first list holding any element returns false, and
            // calling with no arguments returns true.
            for (list in lists) { if (list != null && list.isNotEmpty()) return false }
            return true
        }

        @JvmStatic
        @Throws(w5.Z::class)
        fun checkOrThrow(message: String, condition: Boolean) {
            // A false condition throws the created w5.Z carrying the message and a null cause. A
            // true condition returns with no effect.
            if (!condition) throw w5.Z.createForMalformedContainer(message, null)
        }

        @JvmStatic
        fun addComposableDestination(builder: s3.w_2, route: String, content: m0.b_2) {
            // The deep-link list and the loops over it keep the shape of a general builder call.
            // Here no deep link is ever added.
            val deepLinks = emptyList<s3.p_2>()
            // The navigator is looked up by class, so the builder's provider must already hold a t3.i_2.
            val navigator = builder.provider[t3.i_2::class]
            // The destination builder is made from the looked-up navigator, the route and the
            // content.
            val destinationBuilder = t3.j(navigator, route, content)
            // The list is always empty, so this never throws
            val iterator = deepLinks.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                throw ClassCastException()
            }
            for (deepLink in deepLinks) {
                destinationBuilder.d.add(deepLink)
            }
            // These five fields are cleared before a() builds the destination, so none of them
            // carries a value into it.
            destinationBuilder.h = null
            destinationBuilder.i = null
            destinationBuilder.j = null
            destinationBuilder.k = null
            destinationBuilder.l = null
            // The built destination is added to the graph builder passed in. Calling this twice
            // with one route adds two destinations to that builder.
            builder.addDestination(destinationBuilder.a())
        }

        @JvmStatic
        fun entriesOf(entries: Array<Enum<*>>): La.b_2 = La.b_2(entries)

        @JvmStatic
        fun intsEqual(a: Int, b: Int): Boolean = a == b

        @JvmStatic
        fun parseContainer(env: ma.c_2, json: JSONObject): s3_2 {
            // One logger from env is shared by every field read below, so all parse problems for
            // this container report through it.
            val logger = env.a()
            val accessibility = Y9.d_2.i(json, "accessibility", ya.T_2.l, logger, env) as ya.T_2?
            val actionCreator = ya.X_2.n
            val action = Y9.d_2.i(json, "action", actionCreator, logger, env) as ya.X_2?
            val actionAnimation = Y9.d_2.i(json, "action_animation", R0_2.s, logger, env) as R0_2? ?: s3_2.S
            // Y9.d_2.a is passed wherever this parser applies no extra check of its own. Fields
            // such as alpha or column_span pass a named validator from s3_2 instead.
            val alwaysValid = Y9.d_2.a
            val actions = Y9.d_2.k(json, "actions", actionCreator, logger, env)
            val horizontalAlignmentConverter = ya.P_2.u
            val alignmentHorizontal = Y9.d_2.j(json, "alignment_horizontal", horizontalAlignmentConverter, alwaysValid, logger, null, s3_2.c0)
            val verticalAlignmentConverter = ya.P_2.v
            val alignmentVertical = Y9.d_2.j(json, "alignment_vertical", verticalAlignmentConverter, alwaysValid, logger, null, s3_2.d0)
            val numberToDouble = Y9.e_2.m
            val doubleType = Y9.j.d
            // alpha passes its default s3_2.T to the read and also applies it again through the
            // elvis, so a null result still gives s3_2.T.
            val alpha = Y9.d_2.j(json, "alpha", numberToDouble, s3_2.i0, logger, s3_2.T, doubleType) ?: s3_2.T
            val aspectJson = json.optJSONObject("aspect")
            val aspect: h1_2?
            if (aspectJson != null) {
                // The aspect object is parsed here with its own logger. A ma.e_2 thrown while
                // reading "ratio" is logged and leaves aspect null instead of failing the whole
                // container.
                aspect = try {
                    val aspectLogger = env.a()
                    val ratio = Y9.d_2.d(aspectJson, "ratio", numberToDouble, h1_2.c, aspectLogger, doubleType)
                    h1_2(ratio)
                } catch (e: ma.e_2) {
                    logger.e(e)
                    null
                }
            } else {
                aspect = null
            }
            val background = Y9.d_2.k(json, "background", v.A, logger, env)
            val border = Y9.d_2.i(json, "border", z1_2.i, logger, env) as z1_2?
            val numberToInt = Y9.e_2.n
            val intType = Y9.j.b
            val columnSpan = Y9.d_2.j(json, "column_span", numberToInt, s3_2.j0, logger, null, intType)
            // The content alignments use the same converters as the alignment fields above but
            // have their own defaults, U and V.
            val contentAlignmentHorizontal = Y9.d_2.j(json, "content_alignment_horizontal", horizontalAlignmentConverter, alwaysValid, logger, s3_2.U, s3_2.e0) ?: s3_2.U
            val contentAlignmentVertical = Y9.d_2.j(json, "content_alignment_vertical", verticalAlignmentConverter, alwaysValid, logger, s3_2.V, s3_2.f0) ?: s3_2.V
            val disappearActions = Y9.d_2.k(json, "disappear_actions", A2_2.s, logger, env)
            val doubletapActions = Y9.d_2.k(json, "doubletap_actions", actionCreator, logger, env)
            val extensions = Y9.d_2.k(json, "extensions", b2_2.x, logger, env)
            val focus = Y9.d_2.i(json, "focus", b2_2.H, logger, env) as d3_2?
            val gifUrl = Y9.d_2.d(json, "gif_url", Y9.e_2.p, alwaysValid, logger, Y9.j.e)
            val sizeCreator = m6_2.l
            // Height and width share one creator, m6_2.l. Each falls back to its own default (W
            // for height, b0 for width) when the key is missing.
            val height = Y9.d_2.i(json, "height", sizeCreator, logger, env) as A6_2? ?: s3_2.W
            val stringConverter = Y9.d_2.c
            val id = Y9.d_2.h(json, "id", stringConverter, alwaysValid, logger) as String?
            val layoutProvider = Y9.d_2.i(json, "layout_provider", L3_2.p, logger, env) as A4_2?
            val longtapActions = Y9.d_2.k(json, "longtap_actions", actionCreator, logger, env)
            val edgeInsetsCreator = G2_2.u
            val margins = Y9.d_2.i(json, "margins", edgeInsetsCreator, logger, env) as G2_2?
            val paddings = Y9.d_2.i(json, "paddings", edgeInsetsCreator, logger, env) as G2_2?
            val placeholderColor = Y9.d_2.j(json, "placeholder_color", Y9.e_2.o, alwaysValid, logger, s3_2.X, Y9.j.f) ?: s3_2.X
            val preloadRequired = Y9.d_2.j(json, "preload_required", Y9.e_2.k, alwaysValid, logger, s3_2.Y, Y9.j.a) ?: s3_2.Y
            val stringType = Y9.j.c
            val stringValidator = Y9.d_2.b
            val preview = Y9.d_2.j(json, "preview", stringConverter, stringValidator, logger, null, stringType)
            val reuseId = Y9.d_2.j(json, "reuse_id", stringConverter, stringValidator, logger, null, stringType)
            val rowSpan = Y9.d_2.j(json, "row_span", numberToInt, s3_2.k0, logger, null, intType)
            // scale uses A3_2.H as its converter and s3_2.g0 where other enum-like fields pass
            // their own constants, with s3_2.Z as the fallback.
            val scale = Y9.d_2.j(json, "scale", A3_2.H, Y9.d_2.a, logger, s3_2.Z, s3_2.g0) ?: s3_2.Z
            val selectedActions = Y9.d_2.k(json, "selected_actions", ya.X_2.n, logger, env)
            val tooltips = Y9.d_2.k(json, "tooltips", k8_2.l, logger, env)
            val transform = Y9.d_2.i(json, "transform", m8_2.g, logger, env) as m8_2?
            val transitionChange = Y9.d_2.i(json, "transition_change", v.E, logger, env) as H1_2?
            val transitionCreator = v.w_3
            val transitionIn = Y9.d_2.i(json, "transition_in", transitionCreator, logger, env) as b1_2?
            val transitionOut = Y9.d_2.i(json, "transition_out", transitionCreator, logger, env) as b1_2?
            val transitionTriggers = Y9.d_2.l(json, "transition_triggers", s3_2.l0, logger)
            val variableTriggers = Y9.d_2.k(json, "variable_triggers", r8_2.h, logger, env)
            val variables = Y9.d_2.k(json, "variables", Y7_2.v_3, logger, env)
            val visibility = Y9.d_2.j(json, "visibility", m9_2.k, alwaysValid, logger, s3_2.a0, s3_2.h0) ?: s3_2.a0
            val visibilityActionCreator = p9_2.s
            val visibilityAction = Y9.d_2.i(json, "visibility_action", visibilityActionCreator, logger, env) as p9_2?
            val visibilityActions = Y9.d_2.k(json, "visibility_actions", visibilityActionCreator, logger, env)
            val width = Y9.d_2.i(json, "width", sizeCreator, logger, env) as A6_2? ?: s3_2.b0
            // Arguments are passed by position, so their order must match the s3_2 constructor
            // exactly. Adding a field means inserting it in both places at the same index.
            return s3_2(
                accessibility, action, actionAnimation, actions, alignmentHorizontal, alignmentVertical, alpha, aspect,
                background, border, columnSpan, contentAlignmentHorizontal, contentAlignmentVertical, disappearActions,
                doubletapActions, extensions, focus, gifUrl, height, id, layoutProvider, longtapActions, margins,
                paddings, placeholderColor, preloadRequired, preview, reuseId, rowSpan, scale, selectedActions,
                tooltips, transform, transitionChange, transitionIn, transitionOut, transitionTriggers,
                variableTriggers, variables, visibility, visibilityAction, visibilityActions, width
            )
        }

        @JvmStatic
        fun parseTabs(env: ma.c_2, json: JSONObject): j7_2 {
            val logger = env.a()
            val accessibility = Y9.d_2.i(json, "accessibility", ya.T_2.l, logger, env) as ya.T_2?
            val alwaysValid = Y9.d_2.a
            val alignmentHorizontal = Y9.d_2.j(json, "alignment_horizontal", ya.P_2.u, alwaysValid, logger, null, j7_2.d0)
            val alignmentVertical = Y9.d_2.j(json, "alignment_vertical", ya.P_2.v, alwaysValid, logger, null, j7_2.e0)
            val alpha = Y9.d_2.j(json, "alpha", Y9.e_2.m, j7_2.g0, logger, j7_2.R, Y9.j.d) ?: j7_2.R
            val background = Y9.d_2.k(json, "background", v.A, logger, env)
            val border = Y9.d_2.i(json, "border", z1_2.i, logger, env) as z1_2?
            val numberToInt = Y9.e_2.n
            val intType = Y9.j.b
            val columnSpan = Y9.d_2.j(json, "column_span", numberToInt, j7_2.h0, logger, null, intType)
            val disappearActions = Y9.d_2.k(json, "disappear_actions", A2_2.s, logger, env)
            val anyToBoolean = Y9.e_2.k
            val booleanType = Y9.j.a
            // Each boolean flag reads through Y9.e_2.k with Y9.j.a and falls back to its own j7_2
            // default, S, T, V or Z.
            val dynamicHeight = Y9.d_2.j(json, "dynamic_height", anyToBoolean, alwaysValid, logger, j7_2.S, booleanType) ?: j7_2.S
            val extensions = Y9.d_2.k(json, "extensions", b2_2.x, logger, env)
            val focus = Y9.d_2.i(json, "focus", b2_2.H, logger, env) as d3_2?
            val hasSeparator = Y9.d_2.j(json, "has_separator", anyToBoolean, alwaysValid, logger, j7_2.T, booleanType) ?: j7_2.T
            val sizeCreator = m6_2.l
            val height = Y9.d_2.i(json, "height", sizeCreator, logger, env) as A6_2? ?: j7_2.U
            val stringConverter = Y9.d_2.c
            val id = Y9.d_2.h(json, "id", stringConverter, alwaysValid, logger) as String?
            val items = Y9.d_2.g(json, "items", m6_2.v_3, j7_2.i0, logger, env)
            val layoutProvider = Y9.d_2.i(json, "layout_provider", L3_2.p, logger, env) as A4_2?
            val edgeInsetsCreator = G2_2.u
            val margins = Y9.d_2.i(json, "margins", edgeInsetsCreator, logger, env) as G2_2?
            val paddings = Y9.d_2.i(json, "paddings", edgeInsetsCreator, logger, env) as G2_2?
            val restrictParentScroll = Y9.d_2.j(json, "restrict_parent_scroll", anyToBoolean, alwaysValid, logger, j7_2.V, booleanType) ?: j7_2.V
            val stringType = Y9.j.c
            val reuseId = Y9.d_2.j(json, "reuse_id", stringConverter, Y9.d_2.b, logger, null, stringType)
            val rowSpan = Y9.d_2.j(json, "row_span", numberToInt, j7_2.j0, logger, null, intType)
            val selectedActions = Y9.d_2.k(json, "selected_actions", ya.X_2.n, logger, env)
            // selected_tab is read as an int, checked by j7_2.k0 and defaulted to j7_2.W. Its
            // value is not compared against the number of items here.
            val selectedTab = Y9.d_2.j(json, "selected_tab", numberToInt, j7_2.k0, logger, j7_2.W, intType) ?: j7_2.W
            val separatorColor = Y9.d_2.j(json, "separator_color", Y9.e_2.o, alwaysValid, logger, j7_2.X, Y9.j.f) ?: j7_2.X
            // The separator and title paddings get defaults (Y and a0), while margins and paddings
            // from the same creator stay null when absent.
            val separatorPaddings = Y9.d_2.i(json, "separator_paddings", edgeInsetsCreator, logger, env) as G2_2? ?: j7_2.Y
            val switchTabsByContentSwipeEnabled = Y9.d_2.j(json, "switch_tabs_by_content_swipe_enabled", anyToBoolean, alwaysValid, logger, j7_2.Z, booleanType) ?: j7_2.Z
            val tabTitleDelimiter = Y9.d_2.i(json, "tab_title_delimiter", f7_2.g, logger, env) as f7_2?
            val tabTitleStyle = Y9.d_2.i(json, "tab_title_style", i7_2.O, logger, env) as i7_2?
            val titlePaddings = Y9.d_2.i(json, "title_paddings", edgeInsetsCreator, logger, env) as G2_2? ?: j7_2.a0
            val tooltips = Y9.d_2.k(json, "tooltips", k8_2.l, logger, env)
            val transform = Y9.d_2.i(json, "transform", m8_2.g, logger, env) as m8_2?
            val transitionChange = Y9.d_2.i(json, "transition_change", v.E, logger, env) as H1_2?
            val transitionCreator = v.w_3
            val transitionIn = Y9.d_2.i(json, "transition_in", transitionCreator, logger, env) as b1_2?
            val transitionOut = Y9.d_2.i(json, "transition_out", transitionCreator, logger, env) as b1_2?
            val transitionTriggers = Y9.d_2.l(json, "transition_triggers", j7_2.l0, logger)
            val variableTriggers = Y9.d_2.k(json, "variable_triggers", r8_2.h, logger, env)
            val variables = Y9.d_2.k(json, "variables", Y7_2.v_3, logger, env)
            val visibility = Y9.d_2.j(json, "visibility", m9_2.k, alwaysValid, logger, j7_2.b0, j7_2.f0) ?: j7_2.b0
            val visibilityActionCreator = p9_2.s
            val visibilityAction = Y9.d_2.i(json, "visibility_action", visibilityActionCreator, logger, env) as p9_2?
            val visibilityActions = Y9.d_2.k(json, "visibility_actions", visibilityActionCreator, logger, env)
            val width = Y9.d_2.i(json, "width", sizeCreator, logger, env) as A6_2? ?: j7_2.c0
            // As in parseContainer, argument order must match the j7_2 constructor exactly.
            return j7_2(
                accessibility, alignmentHorizontal, alignmentVertical, alpha, background, border, columnSpan,
                disappearActions, dynamicHeight, extensions, focus, hasSeparator, height, id, items, layoutProvider,
                margins, paddings, restrictParentScroll, reuseId, rowSpan, selectedActions, selectedTab,
                separatorColor, separatorPaddings, switchTabsByContentSwipeEnabled, tabTitleDelimiter, tabTitleStyle,
                titlePaddings, tooltips, transform, transitionChange, transitionIn, transitionOut, transitionTriggers,
                variableTriggers, variables, visibility, visibilityAction, visibilityActions, width
            )
        }

        @JvmStatic
        fun wrapDatabase(refHolder: F3.d_2, sqLiteDatabase: SQLiteDatabase): F3.c_2 {
            // The holder caches one wrapper. A second call with the same database returns the same
            // wrapper without allocating.
            var database = refHolder.a
            // A new wrapper replaces the cached one when the holder is empty or the cached
            // wrapper's b differs from the given database. After that the holder points at the
            // newest database.
            if (database == null || database.b != sqLiteDatabase) {
                database = F3.c_2(sqLiteDatabase)
                refHolder.a = database
            }
            return database
        }

        // True when all four corners share one radius, equal in both axes
        @JvmStatic
        fun hasUniformCorners(rect: x0.d_2): Boolean {
            val topLeft = rect.e
            // First the top-left corner's two values must match each other. That value then
            // becomes the reference the other three corners are checked against.
            if (x0.a_2.b(rect.e) == x0.a_2.c(topLeft)) {
                val second = rect.f
                // Each later corner must have both its values equal to the reference. The first
                // mismatch falls through to return false.
                if (x0.a_2.b(topLeft) == x0.a_2.b(second) && x0.a_2.b(topLeft) == x0.a_2.c(second)) {
                    val third = rect.g
                    if (x0.a_2.b(topLeft) == x0.a_2.b(third) && x0.a_2.b(topLeft) == x0.a_2.c(third)) {
                        val fourth = rect.h
                        if (x0.a_2.b(topLeft) == x0.a_2.b(fourth) && x0.a_2.b(topLeft) == x0.a_2.c(fourth)) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readFontMetadata(buffer: MappedByteBuffer): T1.b_2 {
            // Work happens on a duplicate, so the caller's buffer keeps its own position, and its
            // order is never changed by the switches below.
            val duplicate = buffer.duplicate()
            // Font table directories are big-endian, so the order is set before reading any header
            // field.
            duplicate.order(ByteOrder.BIG_ENDIAN)
            (duplicate as Buffer).position(duplicate.position() + 4)
            // After the 4-byte version, the table count is read as an unsigned 16-bit value.
            // Counts above 100 are rejected before any table is scanned.
            val numTables = duplicate.short.toInt() and 0xffff
            if (numTables > 100) throw IOException("Cannot read metadata.")
            (duplicate as Buffer).position(duplicate.position() + 6)
            var offset = -1L
            var found = false
            for (i in 0 until numTables) {
                // Each record holds a tag, a checksum, an offset and a length. Only the tag and
                // the offset are kept, each read as unsigned 32-bit through the mask.
                val tag = duplicate.int
                (duplicate as Buffer).position(duplicate.position() + 4)
                val offsetOfTable = duplicate.int.toLong() and 4294967295L
                (duplicate as Buffer).position(duplicate.position() + 4)
                // 'meta' table
                if (1835365473 == tag) { offset = offsetOfTable; found = true; break }
            }
            // Without the tag, found stays false and the method falls through to the IOException
            // at the end.
            if (found) {
                (duplicate as Buffer).position(duplicate.position() + (offset - duplicate.position()).toInt())
                (duplicate as Buffer).position(duplicate.position() + 12)
                val count = duplicate.int.toLong() and 4294967295L
                // Each data map is 12 bytes: a tag, an offset relative to the metadata table, and
                // a length that is read and discarded.
                for (i in 0 until count) {
                    val tag = duplicate.int
                    val offset2 = duplicate.int.toLong() and 4294967295L
                    duplicate.int
                    // 'Emji' or 'emji' data
                    if (1164798569 == tag || 1701669481 == tag) {
                        (duplicate as Buffer).position((offset2 + offset).toInt())
                        val fontMetadata = T1.b_2()
                        // The data at that position is read little-endian. The int there, read
                        // without moving the position, is an offset from the data start, and their
                        // sum is handed to __assign with the buffer.
                        duplicate.order(ByteOrder.LITTLE_ENDIAN)
                        val position = duplicate.getInt(duplicate.position())
                        return fontMetadata.__assign(duplicate.position() + position, duplicate)
                    }
                }
            }
            // Reached when there is no metadata table or no map with either accepted tag, so
            // callers get one IOException for both cases.
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        @Composable
        fun rememberOptionsState(): o0.f_2 {
            // The saver lets the state survive configuration changes and process recreation. The
            // initial lambda runs only when nothing was saved.
            val state = rememberSaveable(saver = o0.f_2.d) { o0.f_2() }
            // c is reassigned from the composition-local value on every recomposition, so it is
            // never restored from saved state. The cast throws if the local holds something other
            // than o0.i_2.
            state.c = o0.k_2.a.current as o0.i_2?
            return state
        }
    }
}

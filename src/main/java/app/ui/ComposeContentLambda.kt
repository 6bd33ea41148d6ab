/*
 * Implements a three-argument function whose body is picked by kind: 0 to 10 each have a branch,
 * and any other value falls to the last one. Each branch casts its arguments and captured to the
 * types it expects, so pairing a kind with the wrong captured value fails with a
 * ClassCastException only when it is called. Several branches cache values across calls. They read
 * a slot with G or rememberedValue, rebuild the value when an input changed or the slot equals the
 * empty sentinel, and write the result back, so the sequence of those reads must stay the same
 * from call to call. Kind 5 builds a kind 4 instance, and kind 9 hands off to
 * MainActivity.composeContent.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement
import app.ui.screen.SelectTabLambda
import com.seldatro.english.grammar.MainActivity
import com.seldatro.english.grammar.R
import navigation.NavigationBarSingletons
import support.ContextHelper

// Several composable and layout lambdas merged into one class; [kind] selects the body.
class ComposeContentLambda(
    val captured: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The meaning of p1, p2 and p3 depends on kind: p1 is a scope or modifier, p2 a measurable,
     * change or composer, and p3 constraints or a changed bit mask; branches ignore the arguments
     * they do not cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This sentinel is compared with each slot read below; a read equal to it makes the branch
        // build and store a fresh value.
        val empty = e0.l_2.a
        return when (kind) {
            // Measures p2 under the constraints in p3, then calls c0 with the measured width and
            // height, an empty map, and a B9.g_2 block holding the placeable and captured.
            0 -> {
                val scope = p1 as O0.I_2
                val placeable = (p2 as O0.F_2).G((p3 as m1.a_2).a)
                val width = placeable.b
                val height = placeable.c
                scope.c0(width, height, emptyMap<Any?, Any?>(), B9.g_2(2, placeable, captured as H.G_2))
            }
            1 -> {
                val change = p2 as K0.s_2
                (captured as U.h0_2).h.b(change.c)
                Unit
            }
            // Wraps the captured function in an O.A_2. A new wrapper is built only when f reports
            // the function changed or the slot is empty, so repeated calls with the same function
            // return the same instance.
            2 -> {
                val composer = p2 as e0.q_2
                composer.R(-1608161351)
                val function = captured as Function1<Any?, Any?>
                val changed = composer.f(function)
                var remembered = composer.G()
                if (changed || remembered == empty) {
                    remembered = O.A_2(function)
                    composer.b0(remembered)
                }
                val modifier = remembered as O.A_2
                // Every branch that starts with an R call ends with p(false) before returning its
                // value; an added early exit would break that pairing.
                composer.p(false)
                modifier
            }
            // Uses the same caching as kind 2, building an O.H_2 from the O.f0_2 source instead.
            3 -> {
                val composer = p2 as e0.q_2
                composer.R(-1415685722)
                val source = captured as O.f0_2
                val changed = composer.f(source)
                var remembered = composer.G()
                if (changed || remembered == empty) {
                    remembered = O.H_2(source)
                    composer.b0(remembered)
                }
                val modifier = remembered as O.H_2
                composer.p(false)
                modifier
            }
            4 -> {
                val scope = p1 as O0.I_2
                val measurable = p2 as O0.F_2
                val constraints = (p3 as m1.a_2).a
                // f packs two ints: the upper 32 bits feed the width bound and the lower 32 bits
                // the height bound. For example, 0x0000006400000032 yields 100 and 50.
                val packed = (captured as U.C0_2).f
                // Raise the minimum width and height to the packed size, kept inside the incoming bounds.
                val placeable = measurable.G(
                    m1.a_2.a(
                        constraints,
                        I4.d_2.n((packed shr 32).toInt(), m1.a_2.j(constraints), m1.a_2.h(constraints)),
                        0,
                        I4.d_2.n((packed and 0xffffffffL).toInt(), m1.a_2.i(constraints), m1.a_2.g(constraints)),
                        0,
                        10,
                    )
                )
                // Calls c0 with the placeable's own size and an empty map, handing the placeable
                // to a LayoutActionLambda built with kind 8.
                scope.c0(placeable.b, placeable.c, emptyMap<Any?, Any?>(), LayoutActionLambda(placeable, 8))
            }
            // Builds a modifier whose measure step is a kind 4 instance reading a U.C0_2 holder,
            // using four slots read in order: the style resolved against the layout direction, the
            // typeface state, the holder, and the kind 4 lambda.
            5 -> {
                val composer = p2 as e0.q_2
                composer.R(1582736677)
                // These three k reads come before any slot, and their results are the inputs whose
                // changes invalidate the caches below.
                val density = composer.k(R0.u0_2.f) as m1.b_2
                val fontFamilyResolver = composer.k(R0.u0_2.i) as e1.m_2
                val layoutDirection = composer.k(R0.u0_2.l) as m1.k_2
                val style = captured as Z0.K_2
                // Uses or rather than ||, so both f calls run every time and the number of calls
                // stays the same whether or not the first one reports a change.
                val styleChanged = composer.f(style) or composer.f(layoutDirection)
                var resolved = composer.G()
                if (styleChanged || resolved == empty) {
                    resolved = y.i_2.S(style, layoutDirection)
                    composer.b0(resolved)
                }
                val resolvedStyle = resolved as Z0.K_2
                val fontChanged = composer.f(fontFamilyResolver) or composer.f(resolvedStyle)
                var typefaceState = composer.G()
                if (fontChanged || typefaceState == empty) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    val fontWeight = spanStyle.c
                    val fontStyle = spanStyle.d
                    val fontSynthesis = spanStyle.e
                    // A missing weight, style or synthesis falls back to e1.x_2.g, 0 and 1; a span
                    // style with only a family set resolves with all three defaults.
                    typefaceState = (fontFamilyResolver as e1.o_2).b(
                        fontFamily,
                        fontWeight ?: e1.x_2.g,
                        fontStyle?.a ?: 0,
                        fontSynthesis?.a ?: 1,
                    )
                    composer.b0(typefaceState)
                }
                val typeface = typefaceState as e0.N0<Any?>
                var holder = composer.G()
                // The holder is built only when its slot is empty. Afterwards it is updated in
                // place, so the same object is kept across calls.
                if (holder == empty) {
                    val value = typeface.value
                    val created = U.C0_2()
                    holder = created
                    created.a = layoutDirection
                    created.b = density
                    created.c = fontFamilyResolver
                    created.d = style
                    created.e = value
                    created.f = U.q0_2.b(style, density, fontFamilyResolver)
                    composer.b0(holder)
                }
                val sizeHolder = holder as U.C0_2
                val value = typeface.value
                // Fields a to e act as the cache key for f: the packed size from U.q0_2.b is
                // recomputed only when one of the five current inputs differs from what the holder
                // stores.
                if (layoutDirection != sizeHolder.a || density != sizeHolder.b || fontFamilyResolver != sizeHolder.c ||
                    resolvedStyle != sizeHolder.d || value != sizeHolder.e
                ) {
                    sizeHolder.a = layoutDirection
                    sizeHolder.b = density
                    sizeHolder.c = fontFamilyResolver
                    sizeHolder.d = resolvedStyle
                    sizeHolder.e = value
                    sizeHolder.f = U.q0_2.b(resolvedStyle, density, fontFamilyResolver)
                }
                // The holder is changed in place rather than replaced, so the kind 4 lambda reads
                // the holder's current f each time it measures.
                val holderChanged = composer.h(sizeHolder)
                var measure = composer.G()
                if (holderChanged || measure == empty) {
                    measure = ComposeContentLambda(sizeHolder, 4)
                    composer.b0(measure)
                }
                val modifier = androidx.compose.ui.layout.a_2.b(Modifier, measure as Function3<Any?, Any?, Any?, Any?>)
                composer.p(false)
                modifier
            }
            // Combines a cached state, a provider built from captured and that state, and an
            // updater built from the density value and the state into H.B_2. It then applies the
            // result to the modifier in p1 through r0.a_2.b.
            6 -> {
                val modifier = p1 as Modifier
                val composer = p2 as e0.q_2
                composer.R(1980580247)
                val density = composer.k(R0.u0_2.f) as m1.b_2
                var remembered = composer.G()
                // The state is created only when its slot is empty and is never rebuilt, so the
                // provider and the updater always share the same state object.
                if (remembered == empty) {
                    remembered = e0.d_2.M(m1.j(0L), e0.Q_2.h)
                    composer.b0(remembered)
                }
                val sizeState = remembered as e0.Y_2<Any?>
                val source = captured as Y.N_2
                // The provider depends on source and the state, but only source is checked,
                // because the state object never changes.
                val sourceChanged = composer.h(source)
                var provider = composer.G()
                if (sourceChanged || provider == empty) {
                    provider = I.e_2(15, source, sizeState)
                    composer.b0(provider)
                }
                val valueProvider = provider as Function0<*>
                // The updater is rebuilt only when density changes or its slot is empty; the state
                // it also uses is the fixed object from above.
                val densityChanged = composer.f(density)
                var updater = composer.G()
                if (densityChanged || updater == empty) {
                    updater = Y.U_2(density, sizeState, 1)
                    composer.b0(updater)
                }
                val sizeUpdater = updater as Function1<*, *>
                val factory = H.B_2(5, valueProvider, sizeUpdater)
                val result = r0.a_2.b(modifier, R0.n_2.l, factory)
                composer.p(false)
                result
            }
            // Emits a node inline. It computes a measure policy, the composite key hash, the local
            // map and a modifier, then calls V, then l with the constructor when impl.O is true or
            // e0 otherwise, then writes the properties through e0.d_2.U.
            7 -> {
                val composer = p2 as e0.m_2
                val element = ClearAndSetSemanticsElement(b0.D_2.i)
                val measurePolicy = O.X_2.a(O.l_2.a, r0.b_2.l, composer, 0)
                val impl = composer as e0.q_2
                val compositeKeyHash = impl.P
                val localMap = impl.m()
                val modifier = r0.a_2.d(element, composer)
                val constructor = Q0.i_2.b
                impl.V()
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.e0()
                }
                e0.d_2.U(Q0.i_2.e, composer, measurePolicy)
                e0.d_2.U(Q0.i_2.d, composer, localMap)
                val setCompositeKeyHash = Q0.i_2.f
                // The hash is written only when impl.O is true or the next slot differs from it,
                // so an unchanged hash causes no write.
                if (impl.O || impl.G() != compositeKeyHash) {
                    v3.a_2.D(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                e0.d_2.U(Q0.i_2.c, composer, modifier)
                // This call and the captured content run after every property is set and before
                // the closing p(true).
                O.e_2.b(androidx.compose.foundation.layout.c_2.m(Modifier, b0.s0_2.b), composer)
                (captured as m0.b_2).invoke(composer, 0)
                impl.p(true)
                Unit
            }
            8 -> {
                val composer = p2 as Composer
                // 0x11 keeps bits 0 and 4; only 16 (bit 4 set, bit 0 clear) allows skipping, and
                // only when impl.skipping is true.
                if (((p3 as Number).toInt() and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                b0.R2_2.b(
                    captured as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070,
                )
                Unit
            }
            9 -> {
                val innerPadding = p1 as O.S_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When none of the 0xe bits are set, 4 is added if changed(innerPadding) is true, else
                // 2; for example 0 becomes 2 or 4.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!composer.changed(innerPadding)) 2 else 4)
                } else {
                    changed
                }
                // 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 requires bits 1 and 4 set with the rest
                // clear. For example, changed 16 with an unchanged innerPadding becomes 18 and may
                // skip, while a changed innerPadding gives 20, which masks to 16 and always runs.
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.g(Modifier, innerPadding)
                val impl = composer as ComposerImpl
                // The Context comes from consume on AndroidCompositionLocals_androidKt.b, and a
                // new ContextHelper wraps it on every pass that is not skipped.
                val context = impl.consume(AndroidCompositionLocals_androidKt.b) as Context
                val helper = ContextHelper(context)
                (captured as MainActivity).composeContent(modifier, helper, impl, 576)
                Unit
            }
            10 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // 0x51 keeps bits 0, 4 and 6, and only 16 may skip. For example, 16 skips when
                // skipping is true, while 17 or 80 always run.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl: ComposerImpl
                val message: String
                // A j value below 3 shows the next string, and 3 or more shows lets_start. Each
                // case opens a group with its own key, and both are closed by the shared
                // endReplaceGroup.
                if ((captured as Q.e_2).j() < 3) {
                    impl = composer as ComposerImpl
                    impl.startReplaceGroup(-189660031)
                    message = StringResources_androidKt.stringResource(impl, R.string.next)
                } else {
                    impl = composer as ComposerImpl
                    impl.startReplaceGroup(-189659991)
                    message = StringResources_androidKt.stringResource(impl, R.string.lets_start)
                }
                impl.endReplaceGroup()
                b0.R2_2.b(
                    message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070,
                )
                Unit
            }
            else -> {
                // Calls b0.u1_2.b three times, once per tab index 0, 1 and 2. An item is selected
                // when tabState holds its index, and its click lambda is a SelectTabLambda for
                // that index.
                val scope = p1 as RowScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Same scope check as kind 9, using changed(scope).
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (!composer.changed(scope)) 2 else 4)
                }
                if ((changed and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val tabState = captured as MutableIntState
                // A tabState value outside 0 to 2 leaves all three items unselected.
                val firstSelected = tabState.intValue == 0
                val impl = composer as ComposerImpl
                val firstChanged = impl.changed(tabState)
                var firstClick = impl.rememberedValue()
                if (firstChanged || firstClick == empty) {
                    firstClick = SelectTabLambda(tabState, 0)
                    impl.updateRememberedValue(firstClick)
                }
                // Evaluated left to right, this keeps only the 0xe bits of changed and sets
                // 0xd80c00; for example, changed 20 gives 0xd80c04.
                val itemChanged = changed and 0xe or 0xd80c00
                b0.u1_2.b(
                    scope, firstSelected, firstClick as Function0<*>, NavigationBarSingletons.firstItemIcon, null, false,
                    NavigationBarSingletons.firstItemLabel, true, null, null, impl, itemChanged,
                )
                // Repeats the first item's steps for index 1, with its own changed check and
                // remembered click lambda.
                val secondSelected = tabState.intValue == 1
                val secondChanged = impl.changed(tabState)
                var secondClick = impl.rememberedValue()
                if (secondChanged || secondClick == empty) {
                    secondClick = SelectTabLambda(tabState, 1)
                    impl.updateRememberedValue(secondClick)
                }
                b0.u1_2.b(
                    scope, secondSelected, secondClick as Function0<*>, NavigationBarSingletons.secondItemIcon, null,
                    false, NavigationBarSingletons.secondItemLabel, true, null, null, impl, itemChanged,
                )
                // Repeats the same steps for index 2, the last of the three items.
                val thirdSelected = tabState.intValue == 2
                val thirdChanged = impl.changed(tabState)
                var thirdClick = impl.rememberedValue()
                if (thirdChanged || thirdClick == empty) {
                    thirdClick = SelectTabLambda(tabState, 2)
                    impl.updateRememberedValue(thirdClick)
                }
                b0.u1_2.b(
                    scope, thirdSelected, thirdClick as Function0<*>, NavigationBarSingletons.thirdItemIcon, null,
                    false, NavigationBarSingletons.thirdItemLabel, true, null, null, impl, itemChanged,
                )
                Unit
            }
        }
    }
}

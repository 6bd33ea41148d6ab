/*
 * Bundles about two dozen unrelated two-argument callbacks into one Function2, choosing the
 * behaviour from the integer kind and reading captured as whatever type that branch needs. The
 * branches cover storing error and warning lists, layout offsets, animation and sheet-anchor
 * decisions, composable bodies, and handling sets of changed snapshot objects. Nothing is shared
 * between branches. Each call depends only on kind, captured and the two arguments. Pairing a kind
 * with the wrong captured value, or passing the wrong argument types, fails with a
 * ClassCastException at the first cast.
 */
package app.grammar.ui

import A9.r_2
import E9.d_2
import E9.e_2
import E9.g_2
import E9.k_2
import H.H_2
import app.ui.ComposeContentLambda
import L.t0_2
import L.v0_2
import O.X_2
import O.a0_2
import O.p_2
import O9.n_2
import O9.s_2
import Q.I_2
import Q0.b0_2
import R0.z_2
import U.n0_2
import W.u_2
import Z0.F_2
import android.graphics.RectF
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import b0.B1_2
import b0.G0_2
import b0.J1_2
import b0.M_2
import b0.N1
import b0.O1_2
import b0.O_2
import b0.R2_2
import b0.Y2_2
import b0.Z2
import b0.a1_2
import b0.u1_2
import b0.w0_2
import c0.E_2
import c0.w_2
import com.seldatro.english.grammar.R
import com.seldatro.english.grammar.models.LanguagesModel
import e0.k0_2
import e0.q0_2
import java.util.regex.PatternSyntaxException
import p0.A_2
import screens.ComposableSingletons
import screens.NavigationActionLambda
import screens.StateActionLambda
import kotlinx.coroutines.launch
import y0.P_2

/**
 * kind picks the branch in invoke, and captured must match the cast that branch performs. Any kind
 * outside 0 to 24 falls to the final branch, which expects p1 to be an Exception and p2 a
 * Function0.
 */
class SwitchLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Wraps a list-producing function as kind 21, which calls it and then checks and copies its
     * result.
     */
    constructor(function: Function2<Any?, Any?, Any?>) : this(function, 21)

    /**
     * The int argument is ignored. This constructor always selects kind 17, which builds its click
     * action from the state.
     */
    constructor(state: MutableState<*>, unused: Int) : this(state as Any?, 17)

    /**
     * Side-effect branches return Unit. Kinds 1, 2 and 6 return a Boolean, and kinds 3, 4, 5, 11,
     * 13, 21 and 23 return a computed value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 replaces the stored lists with reversed copies of the incoming ones, so
                // take(25) keeps the tail of each input. With 30 incoming errors, the text lists
                // input items 30 down to 6.
                val errors = p1 as List<*>
                val warnings = p2 as List<*>
                val model = captured as g_2
                val currentErrors = model.e as ArrayList<Any?>
                // Clearing first makes each call replace the previous contents rather than append
                // to them. Duplicates in the input are kept.
                currentErrors.clear()
                currentErrors.addAll(errors.reversed())
                val currentWarnings = model.f as ArrayList<Any?>
                currentWarnings.clear()
                currentWarnings.addAll(warnings.reversed())
                val state = model.i as k_2
                val errorList = model.e as ArrayList<Any?>
                val errorCount = errorList.size
                val errorsText = "Last 25 errors:\n" + errorList.take(25).joinToString("\n", transform = e_2.h)
                // The counts passed here are the full list sizes, not capped at 25, so they can
                // exceed the number of lines in the texts.
                model.p(k_2.a(state, false, errorCount, currentWarnings.size, errorsText,
                        "Last 25 warnings:\n" + currentWarnings.take(25).joinToString("\n", transform = e_2.i),
                        1))
                return Unit
            }
            1 -> {
                // Kind 1 is true only when both states are PostExit and the captured transition's
                // hold flag is false. Any other pair returns false.
                val current = p1 as H_2
                val target = p2 as H_2
                val postExit = H_2.PostExit
                return current == postExit && target == postExit && !(captured as ExitTransition).data.hold
            }
            2 -> {
                // Kind 2 starts a coroutine with both floats on the scope from j0() and returns
                // true at once, without waiting for it to finish.
                val first = (p1 as Number).toFloat()
                val second = (p2 as Number).toFloat()
                val state = captured as v0_2
                state.j0().launch(block = t0_2(state, first, second, null))
                return true
            }
            3 -> {
                // Kind 3 keeps only the low 32 bits of the packed size, passes them with 0 to
                // captured, and packs the result as the second coordinate with 0 as the first.
                val size = (p1 as m1.j).a
                val offset = T6.v0_2.c(0, (captured as r0.i_2).a(0, (size and 0xffffffffL).toInt()))
                return m1.h_2(offset)
            }
            4 -> {
                val size = (p1 as m1.j).a
                val direction = p2 as m1.k_2
                // Kind 4 passes the whole packed size, the direction and a zero first argument
                // straight to captured, unlike kinds 3 and 5, which pass only one half.
                val offset = (captured as r0.e_2).a(0L, size, direction)
                return m1.h_2(offset)
            }
            5 -> {
                val size = (p1 as m1.j).a
                val direction = p2 as m1.k_2
                // Kind 5 mirrors kind 3. It uses the high 32 bits (shr 32), passes the direction
                // as well, and places the result in the first coordinate with 0 as the second.
                val offset = T6.v0_2.c((captured as r0.c_2).a(0, (size shr 32).toInt(), direction), 0)
                return m1.h_2(offset)
            }
            6 -> {
                // Kind 6 treats equal types as matching. Unequal types match only when type is
                // INTEGER and the switch map gives 1 for declaredType's ordinal. Every other
                // combination is false.
                val type = p1 as n_2
                val declaredType = p2 as n_2
                val matches: Boolean
                if (type != declaredType) {
                    matches = if (type == n_2.INTEGER) {
                        when (s_2.`$SwitchMap$O9$n_2`[declaredType.ordinal]) {
                            1 -> true
                            else -> false
                        }
                    } else {
                        false
                    }
                } else {
                    matches = true
                }
                return matches
            }
            7 -> {
                // Kind 7 ignores p1. It maps the index through state.i and hands the result to
                // state.r.j.
                val index = (p2 as Number).toInt()
                val state = captured as I_2
                val page = state.i(index)
                state.r.j(page)
                return Unit
            }
            8 -> {
                // Kind 8 runs the drawing work through the snapshot observer only when owner.n.E()
                // is true, then clears owner.E. Otherwise it only sets owner.E to true and draws
                // nothing.
                val canvas = p1 as y0.q_2
                val layer = p2 as B0.c_2
                val owner = captured as b0_2
                if (owner.n.E()) {
                    val snapshotObserver = (Q0.H_2.a(owner.n) as z_2).snapshotObserver
                    b0_2.G
                    snapshotObserver.a(owner, Q0.e_2.j, r_2(6, owner, canvas, layer))
                    owner.E = false
                } else {
                    owner.E = true
                }
                return Unit
            }
            9 -> {
                val composer = p1 as e0.m_2
                // Kind 9 skips through L() when the low two bits of p2 equal 2 and x() is true.
                // For example, p2 = 6 can skip, while p2 = 7 always renders the captured content.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as e0.q_2).x()) {
                    (composer as e0.q_2).L()
                } else {
                    (captured as R0.a_2).Content(composer, 0)
                }
                return Unit
            }
            10 -> {
                // Kind 10 ignores p1 and forwards only the position field of p2.
                val position = (p2 as x0.b_2).a
                (captured as n0_2).d(position)
                return Unit
            }
            11 -> {
                val first = p1 as RectF
                val second = p2 as RectF
                // Kind 11 converts both RectF values with P_2.L before comparing them through
                // captured, so it returns whatever captured.b returns.
                val firstRect = P_2.L(first)
                val secondRect = P_2.L(second)
                return (captured as F_2).b(firstRect, secondRect)
            }
            12 -> {
                val composer = p1 as e0.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as e0.q_2).x()) {
                    (composer as e0.q_2).L()
                } else {
                    // Kind 12 emits one layout node. It computes the measure policy, reads the
                    // hash and the local map, and materializes the modifier. It then either
                    // creates the node with the factory when O is set or reuses the existing one,
                    // applies the policy, locals, hash and modifier, runs the captured content,
                    // and closes with p(true).
                    val arrangement = O.l_2.b
                    val alignment = r0.b_2.m
                    val modifier = r0.o_2.c
                    val measurePolicy = X_2.a(arrangement, alignment, composer, 54)
                    val composerImpl = composer as e0.q_2
                    val hash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = r0.a_2.d(modifier, composer)
                    val factory = Q0.i_2.b
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.e0()
                    }
                    e0.d_2.U(Q0.i_2.e, composer, measurePolicy)
                    e0.d_2.U(Q0.i_2.d, composer, localMap)
                    val setHash = Q0.i_2.f
                    // The hash is written only when inserting or when the stored value G() differs
                    // from the hash read before the node was opened.
                    if (composerImpl.O || composerImpl.G() != hash) {
                        v3.a_2.D(hash, composerImpl, hash, setHash)
                    }
                    e0.d_2.U(Q0.i_2.c, composer, materialized)
                    (captured as Function3<Any?, Any?, Any?, Any?>).invoke(a0_2.a, composer, 6)
                    composerImpl.p(true)
                }
                return Unit
            }
            13 -> {
                // Kind 13 builds the anchor map from the maximum height taken from p2 and from the
                // size, then picks a target from the sheet's current value.
                val size = (p1 as m1.j).a
                val maxHeight = m1.a_2.g((p2 as m1.a_2).a).toFloat()
                val sheetState = captured as N1
                val anchorsBuilder = a1_2(maxHeight, size, sheetState)
                val config = w_2()
                anchorsBuilder.invoke(config)
                val anchorMap = config.a
                val anchors = E_2(anchorMap)
                val ordinal = (sheetState.c.h.value as O1_2).ordinal
                var target = O1_2.Hidden
                // Ordinal 0 always targets Hidden. Ordinals 1 and 2 prefer PartiallyExpanded, then
                // Expanded, and fall back to Hidden when the map holds neither. Any other ordinal
                // throws. For example, ordinal 2 with only Hidden and Expanded anchors gives
                // Expanded.
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    var candidate = O1_2.PartiallyExpanded
                    if (!anchorMap.containsKey(candidate)) {
                        candidate = O1_2.Expanded
                        if (anchorMap.containsKey(candidate)) {
                            target = candidate
                        }
                    } else {
                        target = candidate
                    }
                }
                return Pair(anchors, target)
            }
            14 -> {
                val composer = p1 as e0.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as e0.q_2).x()) {
                    (composer as e0.q_2).L()
                } else {
                    // Kind 14 labels the base modifier with the string indicatorRipple, passes it
                    // through H4.d_2.m with a value from J1_2.a, and combines it with the captured
                    // object and a ripple from B1_2.b before emitting it through p_2.a.
                    val modifier = androidx.compose.ui.layout.a_2.c(r0.o_2.c, "indicatorRipple")
                    d0.n_2.a
                    val clipped = H4.d_2.m(modifier, J1_2.a(composer, 5))
                    val ripple = B1_2.b(false, 0.0f, composer, 0, 7)
                    p_2.a(androidx.compose.foundation.e_2.a(clipped, captured as c0.H_2, ripple), composer, 0)
                }
                return Unit
            }
            15 -> {
                // Kind 15 records changed objects only while the recomposer's state compares at or
                // above Idle, and does all reading and writing of pending under the recomposer.b
                // lock. Elements of type A_2 are added only when g(1) is true, and all other
                // elements are always added.
                val changed = p1 as Set<*>
                val recomposer = captured as q0_2
                var continuation: Any? = null
                synchronized(recomposer.b) {
                    if ((recomposer.r.value as k0_2).compareTo(k0_2.Idle) >= 0) {
                        val pending = recomposer.g
                        if (changed is g0.f_2) {
                            val scatterSet = (changed as g0.f_2).b
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                // Walk the occupied slots of the scatter set's metadata groups.
                                while (true) {
                                    var slot = metadata[i]
                                    // The mask keeps bit 7 of each byte only where that byte has
                                    // bit 7 set and bit 0 clear. The decimal constant is that same
                                    // per-byte 0x80 mask, so a group whose eight bytes all match
                                    // is skipped unread.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                        // The count is 8 for every group before lastIndex and 7
                                        // for the group at lastIndex. For example, with i equal to
                                        // lastIndex, 0.inv() ushr 31 is 1, so only seven slots are
                                        // read.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            // Only bytes below 128 mark a slot holding an element.
                                            // Shifting slot right by 8 after each j brings the
                                            // next byte into the low position.
                                            if ((slot and 0xffL) < 128L) {
                                                // Group i covers elements i*8 through i*8+7, so slot
                                                // j of group i is element (i shl 3) + j.
                                                val element = elements[(i shl 3) + j]
                                                if (element !is A_2 || element.g(1)) {
                                                    pending.a(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (element in changed) {
                                if (element is A_2 && !element.g(1)) {
                                    continue
                                }
                                pending.a(element)
                            }
                        }
                        // Whatever x() returns is resumed only after the synchronized block exits,
                        // so the resumption does not run while recomposer.b is held. When the
                        // state is below Idle, nothing is recorded and nothing is resumed.
                        continuation = recomposer.x()
                    }
                }
                if (continuation != null) {
                    (continuation as kotlinx.coroutines.CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
                }
                return Unit
            }
            16 -> {
                // Kind 16 sends the whole set to the captured channel at most once, as soon as it
                // finds one element that is not an A_2, or an A_2 whose g(4) is true. If no
                // element qualifies, nothing is sent. The trySend result is ignored.
                val changed = p1 as Set<*>
                if (changed is g0.f_2) {
                    val scatterSet = (changed as g0.f_2).b
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        // Walk the occupied slots of the scatter set's metadata groups.
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        // The first qualifying element ends the walk, so later
                                        // elements are never inspected.
                                        if (element !is A_2 || element.g(4)) {
                                            (captured as kotlinx.coroutines.channels.SendChannel<Any?>).trySend(changed)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    return Unit
                }
                val iterable = changed as Iterable<*>
                // An empty collection returns early without sending. A non-collection iterable is
                // walked even if it yields nothing.
                if (iterable is Collection<*> && iterable.isEmpty()) {
                    return Unit
                }
                val iterator = iterable.iterator()
                while (true) {
                    if (iterator.hasNext()) {
                        val element = iterator.next()
                        // The loop skips only A_2 elements that fail g(4). It breaks on the first
                        // other element to reach the send, and returns without sending when the
                        // iterator runs out.
                        if (element is A_2 && !element.g(4)) {
                            continue
                        }
                        break
                    }
                    return Unit
                }
                (captured as kotlinx.coroutines.channels.SendChannel<Any?>).trySend(changed)
                return Unit
            }
            17 -> {
                val composer = p1 as Composer
                // Kind 17 uses mask 0xb, so p2 = 2 or 6 can skip, while p2 = 3 or 10 always
                // recomposes.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    val state = captured as MutableState<*>
                    // The click action is rebuilt only when the state instance changed or nothing
                    // is remembered yet. Otherwise the same remembered instance is reused. The
                    // state must really be a ParcelableSnapshotMutableState of Boolean, or the
                    // cast fails.
                    val changed = composerImpl.changed(state)
                    var onClick = composerImpl.rememberedValue()
                    if (changed || onClick == Composer.Empty) {
                        onClick = StateActionLambda(state as androidx.compose.runtime.ParcelableSnapshotMutableState<Boolean>, 1)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    G0_2.k(onClick as Function0<Unit>, null, false, null, null, null, null, null, null,
                            ComposableSingletons.content, composerImpl, 805306368, 510)
                }
                return Unit
            }
            18 -> {
                val composer = p1 as e0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as e0.q_2).x()) {
                    (composer as e0.q_2).L()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.c(r0.o_2.c, 1.0f)
                    val typographyLocal = Z2.a
                    val composerImpl = composer as e0.q_2
                    val sized = androidx.compose.foundation.layout.c_2.i(modifier,
                            m1.m_2.c((composerImpl.k(typographyLocal) as Y2_2).e.a.b))
                    val measurePolicy = p_2.e(r0.b_2.g, false)
                    val hash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = r0.a_2.d(sized, composer)
                    val factory = Q0.i_2.b
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.e0()
                    }
                    e0.d_2.U(Q0.i_2.e, composer, measurePolicy)
                    e0.d_2.U(Q0.i_2.d, composer, localMap)
                    val setHash = Q0.i_2.f
                    if (composerImpl.O || composerImpl.G() != hash) {
                        v3.a_2.D(hash, composerImpl, hash, setHash)
                    }
                    e0.d_2.U(Q0.i_2.c, composer, materialized)
                    val screen = captured as String
                    // The comparison is case-sensitive. For example, "CORRECTOR_SCREEN" gives the
                    // corrector title, while "corrector_screen" or any other string falls through
                    // to the writer title.
                    val title = K4.a_2.F(composer,
                            if (screen == "CORRECTOR_SCREEN") R.string.corrector_title
                            else if (screen == "translator_screen") R.string.translator_title else R.string.writer_title)
                    val colorsLocal = O_2.a
                    R2_2.b(title, null, (composerImpl.k(colorsLocal) as M_2).b, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, (composerImpl.k(typographyLocal) as Y2_2).h, composer, 0, 0, 65530)
                    composerImpl.p(true)
                }
                return Unit
            }
            19 -> {
                val composer = p1 as e0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as e0.q_2).x()) {
                    (composer as e0.q_2).L()
                } else {
                    val baseModifier = r0.o_2.c
                    val navController = captured as s3.k_2
                    // Kind 19 makes the whole row act through
                    // NavigationActionLambda(navController, 1). The icon and the text both use the
                    // same colour field b read from O_2.a, and both carry the literal "Back".
                    val modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.d(baseModifier,
                            false, null, NavigationActionLambda(navController, 1), 7), 8.0f, 0.0f, 0.0f, 0.0f, 14)
                    val alignment = r0.b_2.m
                    val measurePolicy = X_2.a(O.l_2.a, alignment, composer, 48)
                    val composerImpl = composer as e0.q_2
                    val hash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = r0.a_2.d(modifier, composer)
                    val factory = Q0.i_2.b
                    composerImpl.V()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.e0()
                    }
                    e0.d_2.U(Q0.i_2.e, composer, measurePolicy)
                    e0.d_2.U(Q0.i_2.d, composer, localMap)
                    val setHash = Q0.i_2.f
                    if (composerImpl.O || composerImpl.G() != hash) {
                        v3.a_2.D(hash, composerImpl, hash, setHash)
                    }
                    e0.d_2.U(Q0.i_2.c, composer, materialized)
                    val icon = I4.d_2.H(R.drawable.ic_back, composer, 0)
                    val colorsLocal = O_2.a
                    w0_2.a(icon, "Back", null, (composerImpl.k(colorsLocal) as M_2).b, composer, 56, 4)
                    R2_2.b("Back", androidx.compose.foundation.layout.a_2.l(baseModifier, 10.0f, 0.0f, 0.0f, 0.0f, 14),
                            (composerImpl.k(colorsLocal) as M_2).b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composerImpl.k(Z2.a) as Y2_2).k, composer, 54, 0, 65528)
                    composerImpl.p(true)
                }
                return Unit
            }
            20 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 20 renders only the name of the captured LanguagesModel, with default
                    // styling.
                    R2_2.b((captured as LanguagesModel).name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            21 -> {
                val scope = p1 as o0.a_2
                // Kind 21 checks each non-null item with scope.c.d when a registry exists, and
                // throws on the first item that fails. Null items are never checked.
                val list = (captured as Function2<Any?, Any?, Any?>).invoke(scope, p2) as List<*>
                val size = list.size
                for (i in 0 until size) {
                    val item = list[i]
                    if (item != null) {
                        val registry = scope.c
                        if (registry != null && !registry.d(item)) {
                            throw IllegalArgumentException("item can't be saved")
                        }
                    }
                }
                val collection = list as Collection<*>
                // An empty list yields null rather than an empty copy. For example, [x, null]
                // passes its check and returns a new ArrayList holding both entries.
                return if (!collection.isEmpty()) ArrayList(collection) else null
            }
            22 -> {
                val changed = p1 as Set<*>
                // Kind 22 appends changed to an atomic slot without locking. The slot holds null,
                // a single Set, or a List of sets. Adding S2 when the slot holds S1 gives [S1,
                // S2], and adding S3 then gives [S1, S2, S3].
                while (true) {
                    val observer = captured as p0.w_2
                    val pending = observer.b
                    val old = pending.get()
                    val updated: Collection<*>
                    if (old == null) {
                        updated = changed
                    } else if (old is Set<*>) {
                        updated = listOf(old, changed)
                    } else {
                        if (old !is List<*>) {
                            // Any other value in the slot is treated as impossible: x is called
                            // with the message, and then a NullPointerException is thrown.
                            e0.d_2.x("Unexpected notification")
                            throw NullPointerException()
                        }
                        val oldList = old as Collection<*>
                        updated = oldList + listOf(changed)
                    }
                    // The compare-and-set is retried only while the slot still holds old. If
                    // another thread replaced the value, the outer loop rebuilds updated from the
                    // new contents.
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            // The drain task u_2 is handed to observer.a only when w_2.a(observer)
                            // returns true after the successful swap.
                            if (p0.w_2.a(observer)) {
                                val drain = u_2(observer, 24)
                                (observer.a as Function1<Any?, Any?>).invoke(drain)
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
            }
            23 -> {
                val accumulated = p1 as Modifier
                var element: Modifier = p2 as r0.p_2
                // Kind 23 is one fold step. An r0.m_2 element is replaced by running its factory
                // on the base modifier with the captured composer, and other elements pass through
                // unchanged. Either way, the element is appended after accumulated, which keeps
                // left-to-right order.
                if (element is r0.m_2) {
                    val factory = element.e
                    val base = r0.o_2.c
                    val composer = captured as e0.m_2
                    element = r0.a_2.c((factory as Function3<Any?, Any?, Any?, Any?>).invoke(base, composer, 0) as Modifier, composer)
                }
                return accumulated.o(element)
            }
            24 -> {
                val composer = p1 as e0.m_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as e0.q_2).x()) {
                    (composer as e0.q_2).L()
                } else {
                    // Kind 24 uses the colour field g read from O_2.a and wraps
                    // ComposeContentLambda(state, 11) as the content passed to u1_2.a.
                    val modifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(r0.o_2.c,
                            1.0f), 68.0f)
                    val colorsLocal = O_2.a
                    val color = ((composer as e0.q_2).k(colorsLocal) as M_2).g
                    val state = captured as e0.V_2
                    u1_2.a(modifier, color, 0L, 0.0f, null, m0.c_2.b(180436463, composer, ComposeContentLambda(state, 11)), composer, 196614)
                }
                return Unit
            }
            else -> {
                // The final branch turns a PatternSyntaxException into an IllegalArgumentException
                // that names the pattern and reports it through captured. For example, pattern
                // "[a" gives the message "Invalid regex pattern '[a'." Any other exception only
                // runs the fallback in p2, and captured is never touched.
                val exception = p1 as Exception
                val other = p2 as Function0<*>
                if (exception is PatternSyntaxException) {
                    val message = "Invalid regex pattern '" + exception.pattern + "'."
                    val error = IllegalArgumentException(message)
                    (captured as d_2).a(error)
                } else {
                    other.invoke()
                }
                return Unit
            }
        }
    }
}

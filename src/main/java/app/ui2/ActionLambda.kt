/*
 * Packs many unrelated one-argument callbacks into one class. The constructor's branch picks which
 * arm of invoke runs, and first and second hold that arm's captured values. Each arm casts arg,
 * first and second to the types it expects, so a wrong pairing of branch and values fails with
 * ClassCastException at call time. Most arms return D_2.a, but arms 9 and 18 return Booleans, arm
 * 6 returns A0_2(1), and arms 1 and 7 return freshly built values. The last arm keeps an adapter's
 * visibility map and item list in step with each other.
 */
package app.ui2

import C9.F_2
import Da.D_2
import I.A0_2
import I.M_2
import L9.t_2
import O.x_2
import O0.O_2
import O0.P_2
import Q0.E_2
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.lifecycle.w_2
import cb.H_2
import corrector.AltCorrectorJob
import corrector.AltCorrectorViewModel
import corrector.CorrectorJob
import corrector.CorrectorViewModel
import e0.N0
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import printing.PrintState
import q1.r_2
import q1.u_2
import s3.C_2
import s3.s_2
import s3.v
import s3.y_2
import v9.q_2
import y0.W_2
import y9.K_2
import ya.I_2
import ya.X_2
import ya.Z5_2
import ya.a4_2
import ya.o9_2

/** Single-argument lambda shared by several call sites; [branch] selects the body. */
class ActionLambda(
    @JvmField val branch: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {

    /**
     * Always builds arm 19, with owner as first and resolver as second.
     */
    constructor(owner: M4.c_2, listener: q_2, resolver: na.h_2, parent: F_2) : this(19, owner, resolver)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (branch) {
        0 -> {
            // The incoming modifier comes first and the captured one is chained after it. The
            // combined modifier is then passed to the E_2 node's Z.
            val modifier = (arg as Modifier).then(second as Modifier)
            (first as E_2).Z(modifier)
            D_2.a
        }
        1 -> {
            // The position provider is set before i() is called on the popup, and the arm returns
            // whatever q1.f_2() yields.
            val popup = first as r_2
            popup.setPositionProvider(second as u_2)
            popup.i()
            q1.f_2()
        }
        2 -> {
            val printed = arg as Boolean
            // Only a false arg does anything; true returns D_2.a untouched. CorrectorJob is
            // launched only while started is false, but printRequested and navigate run on every
            // false arg, in that order.
            if (!printed) {
                Log.d("CorrectorViewModel", "onResponse: YAZDIRIYORUM $printed")
                val viewModel = first as CorrectorViewModel
                if (!viewModel.started) {
                    viewModel.viewModelScope.launch(block = CorrectorJob(viewModel, null))
                }
                PrintState.printRequested.setValue(true)
                PrintState.navigate(second as s3.k_2)
            }
            D_2.a
        }
        3 -> {
            val printed = arg as Boolean
            // Same as arm 2, but for AltCorrectorViewModel and AltCorrectorJob.
            if (!printed) {
                Log.d("CorrectorViewModel", "onResponse: YAZDIRIYORUM $printed")
                val viewModel = first as AltCorrectorViewModel
                if (!viewModel.started) {
                    viewModel.viewModelScope.launch(block = AltCorrectorJob(viewModel, null))
                }
                PrintState.printRequested.setValue(true)
                PrintState.navigate(second as s3.k_2)
            }
            D_2.a
        }
        4 -> {
            val builder = arg as C_2
            // Enter and exit animations are zeroed on every navigation. The pop-up below applies
            // only when the destination is a v.
            builder.anim { enter = 0; exit = 0 }
            val destination = first as s_2
            if (destination is v) {
                val controller = second as y_2
                // Pop up to the start destination unless the current entry's parent lies in this graph's hierarchy.
                if (destination.hierarchy.none { it == controller.currentBackStackEntry?.destination?.parent }) {
                    val start = controller.graph.findStartDestination()
                    // Because inclusive is true, the start destination itself is popped as well.
                    builder.popUpTo(start.id) { inclusive = true }
                }
            }
            D_2.a
        }
        5 -> {
            val statements = arg as MutableList<Any?>
            // Appends exactly one new sa.l_2, built from the second list and sa.k_2.h, to the
            // caller's mutable list.
            statements.add(sa.l_2(second as List<*>, sa.k_2.h))
            D_2.a
        }
        6 -> {
            val controller = first as y_2
            val owner = second as w_2
            // The observer is removed from the previous owner's lifecycle before it is added to
            // the new one, so it is registered on one lifecycle at a time.
            controller.setLifecycleOwner(owner)
            A0_2(1)
        }
        // arg is ignored; a new M_2 with tag 12 and the two captures is returned.
        7 -> M_2(12, first as N0<*>, second as t3.i_2)
        8 -> {
            val error = arg as Throwable?
            val completer = first as r1.h_2
            // A null error means success, so the value is read from H_2.getCompleted(). A
            // CancellationException marks the completer cancelled, and any other throwable is
            // stored as its exception.
            if (error != null) {
                if (error is CancellationException) {
                    completer.setCancelled()
                } else {
                    completer.setException(error)
                }
            } else {
                completer.set((second as H_2).getCompleted())
            }
            D_2.a
        }
        9 -> {
            val div = arg as ya.M_2
            // Only I_2 divs add an item, but true is returned for every div, matching or not.
            if (div is I_2) {
                val item = div.c.y.a(second as na.h_2)
                (first as Ea.k_2<Any?>).addLast(item)
            }
            true
        }
        // Forwards arg to the x_2 callback first, then clears the tag with that id on second by
        // setting it to null.
        10 -> {
            (first as x_2).invoke(arg as r9.h_2?)
            (second as t_2).setTag(2131362035, null)
            D_2.a
        }
        11 -> {
            // Arms 11 and 12 differ only in the holder they read the layer block from: the p field
            // of y0.n_2 here, and the F field of W_2 below.
            val layerBlock = (second as y0.n_2).p
            O_2.i(arg as O_2, first as P_2, layerBlock)
            D_2.a
        }
        12 -> {
            val layerBlock = (second as W_2).F
            O_2.i(arg as O_2, first as P_2, layerBlock)
            D_2.a
        }
        13 -> {
            val stateDescription = arg as String
            androidx.core.view.ViewCompat.setStateDescription(second as View, stateDescription)
            D_2.a
        }
        14 -> {
            val type = arg as a4_2
            // Each of the seven a4_2 ordinals maps to a fixed input type, and any other ordinal
            // throws Da.g_2. Horizontal scrolling is turned off only for MULTI_LINE_TEXT.
            val inputType = when (type.ordinal) {
                0 -> 1
                1 -> 131073
                2 -> 3
                3 -> 12290
                4 -> 33
                5 -> 17
                6 -> 129
                else -> throw Da.g_2()
            }
            val input = second as C9.s_2
            input.setInputType(inputType)
            input.setHorizontallyScrolling(type != a4_2.MULTI_LINE_TEXT)
            D_2.a
        }
        15 -> {
            // The selection, null included, is stored in the reference before the input is
            // touched. Only a non-null selection sets the text from j() and the cursor at d.
            val selection = arg as s9.f_2?
            (first as Ref.ObjectRef<Any?>).element = selection
            if (selection != null) {
                val text = selection.j()
                val input = second as C9.s_2
                input.setText(text)
                input.setSelection(selection.d)
            }
            D_2.a
        }
        16 -> {
            val value = arg as String
            val key = (first as Ref.ObjectRef<*>).element
            // A null key in the reference means the value is dropped without calling B.
            if (key != null) {
                (second as q_2).B(key as String, value)
            }
            D_2.a
        }
        // Adds everything returned by e().c() on second to the f collection of first.
        17 -> {
            (first as y9.f0_2).f.addAll((second as na.c_2).e().c() as Collection<Nothing>)
            D_2.a
        }
        18 -> {
            val item = arg as Z5_2
            // Compares with ==, so a null second matches an evaluated value of null.
            item.b.a(first as na.h_2) == second as String?
        }
        19 -> {
            val action = arg as X_2
            val handler = (first as M4.c_2).g as com.facebook.p_2
            val resolver = second as na.h_2
            val urlExpression = action.d
            if ((urlExpression?.a(resolver) as Uri?) != null && (handler.c as za.a_2).get() != null) {
                throw ClassCastException()
            }
            D_2.a
        }
        20 -> {
            // A non-null image makes the view visible and sets a drawable or bitmap, depending on
            // its subtype; other subtypes only become visible. first is made visible even when the
            // image is null.
            val image = arg as r9.h_2?
            if (image != null) {
                val view = second as ImageView
                view.setVisibility(View.VISIBLE)
                if (image is r9.g_2) {
                    view.setImageDrawable(image.a)
                } else if (image is r9.f_2) {
                    view.setImageBitmap(image.a)
                }
            }
            (first as m9.d_2).setVisibility(View.VISIBLE)
            D_2.a
        }
        else -> {
            // Keeps the adapter's list ordered by each item's original index as visibility
            // changes. For example, with indexes [0, 2, 5], an item with index 3 that becomes
            // visible finds 5 at position 2, is inserted there giving [0, 2, 3, 5], and triggers
            // adapter.b(2).
            val visibility = arg as o9_2
            val adapter = first as K_2
            val visibleByKey = adapter.m as LinkedHashMap<Any?, Any?>
            val item = second as Ea.A_2<*>
            val key = item.value
            // A key missing from the map counts as not visible.
            val wasVisible = visibleByKey[key] as Boolean? ?: false
            val isVisible = visibility != o9_2.GONE
            val items = adapter.k as ArrayList<Any?>
            if (!wasVisible && isVisible) {
                // Insert before the first item with a larger original index, else at the end.
                val position = items.indexOfFirst { (it as Ea.A_2<*>).index > item.index }
                val insertAt = if (position != -1) position else items.size
                items.add(insertAt, item)
                adapter.b(insertAt)
            } else if (wasVisible && !isVisible) {
                // Runs only when the map says the item was visible, so indexOf depends on the list
                // and the map agreeing.
                val index = items.indexOf(item)
                items.removeAt(index)
                adapter.c(index)
            }
            // The map is written on every call, even when the visibility did not change.
            visibleByKey.put(key, isVisible)
            D_2.a
        }
    }
}

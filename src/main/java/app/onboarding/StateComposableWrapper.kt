/*
 * Holds the arguments for one of two composable calls and replays them on invoke. The secondary
 * constructors fix the mode and the slot order: mode 0 stores state, title and text for
 * DialogUtils.showToggle, and mode 1 stores provider, properties and content for q1.i_2.a. Both
 * calls ignore the incoming changed value and pass changedFlags with bit 0 set, plus defaults.
 */
package app.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.updateChangedFlags
import app.dialogs.DialogUtils

class StateComposableWrapper private constructor(val mode: Int, val first: Any?, val second: Any?, val third: Any?, val onDismiss: () -> Unit, val changedFlags: Int, val defaults: Int) : (Composer, Int) -> Unit {

    constructor(state: ParcelableSnapshotMutableState<*>, title: String, text: String, onDismiss: () -> Unit, changedFlags: Int, defaults: Int) :
        this(0, state, title, text, onDismiss, changedFlags, defaults)

    constructor(provider: q1.u_2, onDismiss: () -> Unit, properties: q1.v, content: m0.b_2, changedFlags: Int, defaults: Int) :
        this(1, provider, properties, content, onDismiss, changedFlags, defaults)

    override fun invoke(composer: Composer, changed: Int) {
        if (this.mode == 0) {
            DialogUtils.showToggle(first as ParcelableSnapshotMutableState<*>, this.second as String, this.third as String, onDismiss, composer, updateChangedFlags(changedFlags or 1), defaults)
        } else {
            q1.i_2.a(first as q1.u_2, onDismiss, second as q1.v, third as m0.b_2, composer, updateChangedFlags(changedFlags or 1), defaults)
        }
    }
}

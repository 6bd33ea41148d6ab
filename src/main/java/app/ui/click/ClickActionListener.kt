/*
 * Handles a view click in one of two ways chosen by kind: kind 0 applies a track choice from an
 * option dialog to a player, and any other kind moves focus to the clicked view and runs a list of
 * click actions. Each branch casts the Any? properties to the types it needs, so a wrong pairing
 * of kind and arguments throws ClassCastException when the view is clicked.
 */
package app.ui.click

import actions.ActionHandler
import android.view.View
import collections.Lists
import core.PlayerImpl
import focus.FocusHelper
import media.PlayerControl
import media.TrackGroup
import media.TrackOverride
import selection.SelectionSettings
import selection.SelectionSettingsBuilder
import shared.SharedBase
import views.ViewContext

class ClickActionListener(
    val owner: Any?,
    val handler: Any?,
    val target: Any?,
    val payload: Any?,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Applies the chosen track to the player and closes the dialog.
            0 -> {
                val dialog = owner as OptionDialog
                val store = handler as PlayerControl
                // When command 29 is not available, nothing changes and the dialog stays open.
                if (store.isCommandAvailable(29)) {
                    val player = store as PlayerImpl
                    val builder = player.trackSelectionParameters.buildUpon()
                    val info = payload as ClickPayload
                    val selection = TrackOverride(target as TrackGroup, Lists.of(info.trackIndex))
                    val group = selection.mediaTrackGroup
                    // Clearing every override of this group's type first leaves the new override
                    // as the only one for that type, and the next call re-enables the track type
                    // if it had been switched off.
                    builder.clearOverridesOfType(group.type)
                    builder.addOverride(selection)
                    builder.setTrackTypeDisabled(info.trackInfo.type, false)
                    player.trackSelectionParameters = builder.build()

                    when (dialog.mode) {
                        0 -> {
                            // The chosen label is written into slot 1 of the form's values only in
                            // dialog mode 0.
                            dialog.form.state.values[1] = info.label
                        }
                    }

                    dialog.dialogHost.dialog.dismiss()
                }
            }

            // Focuses the clicked view and runs the click actions for the target.
            else -> {
                val context = owner as ViewContext
                val actionHandler = handler as ActionHandler
                val targetView = target as View
                FocusHelper.attachTracker(view, context.rootView.`getInputFocusTracker$div_release`())
                view.requestFocus()
                // The actions run against targetView, which need not be the clicked view, and are
                // given the trigger name click.
                actionHandler.handleActions(context, targetView, payload as List<*>, "click")
            }
        }
    }
}

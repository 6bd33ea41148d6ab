// Made-up names in the tree for Jetpack Compose foundation's text selection (the stand-in's, see README) and ExoPlayer's track selection parameters (real).
package selection

import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.ui.semantics.SemanticsPropertyKey

typealias HandleInfo = SelectionHandleInfo
typealias SelectionState = androidx.compose.foundation.text.HandleState
typealias SelectionController = androidx.compose.foundation.text.LegacyTextFieldState

object SelectionKeys {
    @JvmField val handleInfoKey: SemanticsPropertyKey<SelectionHandleInfo> = androidx.compose.foundation.text.selection.SelectionHandleInfoKey
}
typealias PointerResolver = androidx.compose.foundation.text.selection.OffsetProvider
typealias SelectionSettings = com.google.android.exoplayer2.trackselection.TrackSelectionParameters
typealias SelectionSettingsBuilder = com.google.android.exoplayer2.trackselection.TrackSelectionParameters.Builder

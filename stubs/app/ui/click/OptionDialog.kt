// Stands for ExoPlayer UI's track selection adapter in its control view (not in the build): the
// fields its click listener reads, and the track it was given.
package app.ui.click

class OptionDialog(val mode: Int, val form: Form, val dialogHost: Host) {
    class Form(val state: State)
    class State(val values: Array<String?>)
    class Host(val dialog: android.widget.PopupWindow)
}

class ClickPayload(val trackInfo: com.google.android.exoplayer2.Tracks.Group, val trackIndex: Int, val label: String)

// Made-up names in the tree for Android's InputConnection and Media3's cue group (real, served).
package text

typealias EditorConnection = android.view.inputmethod.InputConnection
typealias CueSet = androidx.media3.common.text.CueGroup

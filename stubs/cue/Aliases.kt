// Made-up names in the tree for Media3's text cue and its builder (real, served).
package cue

typealias TextCue = androidx.media3.common.text.Cue
typealias TextCueBuilder = androidx.media3.common.text.Cue.Builder

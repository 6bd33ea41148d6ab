// Made-up name in the tree for Media3's cue group (real, served).
package text

typealias CueSet = androidx.media3.common.text.CueGroup

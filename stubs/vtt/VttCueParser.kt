// Stands for Media3's WebVTT cue parser as the tree's MP4 WebVTT parser calls it (the members are private or package-private in
// the served class): the header pattern, cue settings into a builder (none read here) and cue text (read as plain text).
package vtt

import java.util.regex.Pattern
import webvtt.CueInfoBuilder

object VttCueParser {
    @JvmField val cueHeaderPattern: Pattern = androidx.media3.extractor.text.webvtt.WebvttCueParser.CUE_HEADER_PATTERN
    @JvmStatic fun parseVttCueSettings(settings: String, builder: CueInfoBuilder) {}
    @JvmStatic fun parseVttCueText(id: String?, markup: String, styles: List<Any?>): CharSequence = markup
}

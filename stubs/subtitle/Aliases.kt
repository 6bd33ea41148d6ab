// Made-up names in the tree for Media3's subtitle parser, its output options, parsed cues and legacy subtitle (real, served).
package subtitle

typealias CueParser = androidx.media3.extractor.text.SubtitleParser
typealias ParseOptions = androidx.media3.extractor.text.SubtitleParser.OutputOptions
typealias TimedCues = androidx.media3.extractor.text.CuesWithTiming
typealias TimedSubtitle = androidx.media3.extractor.text.Subtitle

// Made-up names in the tree for Media3's subtitle parser output options and legacy subtitle (real, served).
package parsing

typealias ParseOptions = androidx.media3.extractor.text.SubtitleParser.OutputOptions
typealias ParseResult = androidx.media3.extractor.text.CuesWithTimingSubtitle

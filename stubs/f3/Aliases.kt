// Obfuscated names in the tree for Media3's subtitle parser, its output options, parsed cues and legacy subtitle (real, served).
package f3

typealias k_2 = androidx.media3.extractor.text.SubtitleParser
typealias j = androidx.media3.extractor.text.SubtitleParser.OutputOptions
typealias a_2 = androidx.media3.extractor.text.CuesWithTiming
typealias e_2 = androidx.media3.extractor.text.Subtitle

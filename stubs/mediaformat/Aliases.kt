// Made-up name in the tree for ExoPlayer's Format (real, served).
package mediaformat

typealias FormatInfo = com.google.android.exoplayer2.Format

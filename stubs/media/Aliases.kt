// Made-up names in the tree for ExoPlayer's Log, MimeTypes and Util (real, served).
package media

typealias MediaLogger = com.google.android.exoplayer2.util.Log
typealias MediaTypeUtils = com.google.android.exoplayer2.util.MimeTypes
typealias VersionUtils = com.google.android.exoplayer2.util.Util

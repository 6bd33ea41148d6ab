// Made-up name in the tree for ExoPlayer's Log (real, served).
package medialog

typealias MediaLog = com.google.android.exoplayer2.util.Log

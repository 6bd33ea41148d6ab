// Made-up name in the tree for ExoPlayer's player (real).
package core

typealias PlayerImpl = com.google.android.exoplayer2.Player

// Made-up name in the tree for Media3 ExoPlayer's component listener (the stand-in in exoplayer).
package player

typealias ComponentListener = exoplayer.PlayerComponentListener

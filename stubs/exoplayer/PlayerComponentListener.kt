// Stand-in for ExoPlayer's component listener (private inside the served Media3 player): the
// listener the player registers on its components, which reaches the player it belongs to.
package exoplayer

class PlayerComponentListener(val player: ExoPlayerImpl)

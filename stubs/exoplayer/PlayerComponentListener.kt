// Stand-in for ExoPlayer's component listener (private inside the served Media3 player): the
// listener the player registers on its components, which reaches the player it belongs to.
package exoplayer

import androidx.media3.common.Player

class PlayerComponentListener(val player: Player)

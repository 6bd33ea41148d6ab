// Stands for the player's video-size event (a lambda inside the served Media3 player): tells a listener the new size.
package player

import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.ListenerSet

class VideoSizeChangedEvent(val videoSize: VideoSize) : ListenerSet.Event<Player.Listener> {
    override fun invoke(listener: Player.Listener) = listener.onVideoSizeChanged(videoSize)
}

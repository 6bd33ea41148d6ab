package video

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import nodes.VideoScale

/**
 * A [FrameLayout] that can display a video.
 */
public abstract class BaseVideoView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Returns a video source player attached to this video view.
   * Returns null if there isn't any player attached.
   */
  public open fun getAttachedPlayer(): AttachedPlayer? = null

  /**
   * Sets the video scale for using aspect ratio correctly.
   */
  public open fun setScale(videoScale: VideoScale) {}

  /**
   * Notifies the video view that it is actually displayed on screen.
   */
  public open fun setVisibleOnScreen(isVisible: Boolean) {}
}

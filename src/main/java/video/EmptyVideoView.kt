/*
 * Overrides all three open methods of BaseVideoView with the same null player and empty setters
 * that the base class already has.
 */
package video

import android.content.Context
import android.util.AttributeSet
import nodes.VideoScale

/**
 * A [BaseVideoView] implementation that does nothing.
 */
internal class EmptyVideoView(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseVideoView(context, attrs, defStyleAttr) {

  override fun getAttachedPlayer(): AttachedPlayer? = null
  override fun setScale(videoScale: VideoScale) {}
  override fun setVisibleOnScreen(isVisible: Boolean) {}
}

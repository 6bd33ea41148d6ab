package video

import android.net.Uri

/**
 * A single video stream.
 *
 * @property url video stream url.
 * @property mimeType video mime type.
 * @property resolution video resolution.
 * @property bitrate video bitrate.
 */
public data class VideoSource(
  val url: Uri,
  val mimeType: String,
  val resolution: VideoResolution?,
  val bitrate: Long?
) {
  /**
   * Logs under the name DivVideoSource rather than this class's own name.
   */
  override fun toString(): String =
    "DivVideoSource(url=$url, mimeType=$mimeType, resolution=$resolution, bitrate=$bitrate)"
}

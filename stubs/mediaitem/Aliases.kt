// Made-up name in the tree for ExoPlayer's MediaItem.DrmConfiguration (real, served).
package mediaitem

typealias MediaItemConfig = com.google.android.exoplayer2.MediaItem.DrmConfiguration

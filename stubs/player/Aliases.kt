// Made-up names in the tree for Media3's player types (real, served).
package player

typealias PlayerListener = androidx.media3.common.Player.Listener
typealias PlaybackError = androidx.media3.common.PlaybackException
typealias MediaMetadataInfo = androidx.media3.common.MediaMetadata
typealias TrackSelectionConfig = androidx.media3.common.TrackSelectionParameters

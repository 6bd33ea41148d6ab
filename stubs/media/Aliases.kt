// Made-up names in the tree for ExoPlayer's Log, MimeTypes, Util, Player, TrackGroup and TrackSelectionOverride (real, served).
package media

typealias MediaLogger = com.google.android.exoplayer2.util.Log
typealias MediaTypeUtils = com.google.android.exoplayer2.util.MimeTypes
typealias VersionUtils = com.google.android.exoplayer2.util.Util
typealias PlayerControl = com.google.android.exoplayer2.Player
typealias TrackGroup = com.google.android.exoplayer2.source.TrackGroup
typealias TrackOverride = com.google.android.exoplayer2.trackselection.TrackSelectionOverride

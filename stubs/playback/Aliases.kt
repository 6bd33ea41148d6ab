// Made-up names in the tree for Media3 ExoPlayer's player control and surface listener (its component listener) and its log helper.
package playback

typealias PlayerControl = exoplayer.PlayerComponentListener
typealias PlaybackLogs = common.Logs
typealias SurfaceListener = exoplayer.PlayerComponentListener

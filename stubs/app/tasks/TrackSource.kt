// Stands for a media library's track source and its groups (not identified), which a merged dispatcher maps.
package app.tasks

class TrackGroupList(@JvmField val groups: List<Any?>)

interface TrackSource {
    fun getTrackGroups(): TrackGroupList
}

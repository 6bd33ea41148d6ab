// Stands for a media library's track parameters the tree builds as (5, 1.0f, false) (not identified; keeps the three).
package tracks

class TrackParams(val type: Int, val speed: Float, val enabled: Boolean)

package appstate

/** Where the camera writes the photo the input card crops next (set before the camera starts). */
object AppState {
    /**
     * This is a single process-wide field, so each camera start overwrites the previous path.
     */
    @JvmField
    var path: String = ""
}

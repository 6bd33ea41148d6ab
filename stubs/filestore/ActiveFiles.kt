// Stands for Jetpack DataStore's set of files in use and its lock (internal to the served library).
package filestore

object ActiveFiles {
    @JvmField val LOCK = Any()
    @JvmField val paths = mutableSetOf<String>()
}

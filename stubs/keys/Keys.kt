// Stands for Firebase Crashlytics' custom keys and its log store (Crashlytics is not served).
package keys

class KeysMap {
    private var value: String? = null

    /** False when the value is unchanged. */
    fun update(value: String): Boolean = (this.value != value).also { this.value = value }
}

class LogStore(val fileStore: Any?)

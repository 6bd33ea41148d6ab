// Stands for Firebase Crashlytics' metadata file store and its user metadata JSON (Crashlytics is not served).
package app.storage

import java.io.File
import java.nio.charset.Charset
import org.json.JSONObject

abstract class FileStore(val files: Files) {
    abstract class Files {
        abstract fun sessionFile(sessionId: String?, name: String): File
    }

    abstract fun writeMap(sessionId: String?, keys: Map<String, String>, internal: Boolean)

    abstract fun writeList(sessionId: String?, entries: List<*>)

    companion object {
        @JvmField val CHARSET: Charset = Charsets.UTF_8
    }
}

class UserMetadata : JSONObject()

// Stands for Firebase Crashlytics' hash helper (Crashlytics is not served): a SHA-1 in hex.
package common

import java.security.MessageDigest

object HashUtils {
    @JvmStatic fun hash(text: String): String =
        MessageDigest.getInstance("SHA-1").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}

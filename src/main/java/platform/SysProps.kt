package platform

/** Reads an Android system property; null when it can't be read. */
object SysProps {
    @JvmStatic
    fun read(name: String): String? = try {
        // Found by reflection; any failure, such as a missing class or method, gives null.
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, name) as String?
    } catch (t: Throwable) {
        null
    }
}

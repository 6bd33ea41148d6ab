package util

/** Finds a class the app may or may not include. */
object ClassFinder {
    @JvmStatic
    fun find(name: String): Class<*>? = try {
        // Catching Throwable also turns linkage and initialisation errors into null.
        Class.forName(name)
    } catch (t: Throwable) {
        null
    }
}

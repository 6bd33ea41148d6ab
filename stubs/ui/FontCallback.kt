// Stands for Firebase Crashlytics' stack trace trimming strategy under a made-up name (Crashlytics is not served).
package ui

interface FontCallback {
    fun trimStackTrace(p0: Array<StackTraceElement?>): Array<StackTraceElement?>
}

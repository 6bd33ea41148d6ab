package logging

/** The mediation SDK's error log under the name its test-suite opener uses; warn is diagnostics.ErrorLog's report. */
object ErrorLog {
    @JvmStatic
    fun warn(error: Throwable, message: String, cause: Throwable) = diagnostics.ErrorLog.report(error, message, cause)

    @JvmStatic
    fun log(error: Throwable, message: String, cause: Throwable) = warn(error, message, cause)
}

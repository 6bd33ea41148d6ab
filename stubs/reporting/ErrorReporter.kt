// Stands for Digital Turbine's error reporter (not used by the app): logs an error under its code.
package reporting

import android.util.Log

enum class ErrorCode { ONE_DT_GENERAL_ERROR }

object ErrorReporter {
    @JvmStatic
    fun report(code: ErrorCode, error: Throwable) {
        Log.e("OneDT", code.name, error)
    }
}

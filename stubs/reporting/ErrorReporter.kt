// Stands for Digital Turbine's error reporter (not used by the app): logs an error under its code; the
// obfuscated class also holds DivKit's action filter: the actions that are on under a resolver.
package reporting

import android.util.Log

enum class ErrorCode { ONE_DT_GENERAL_ERROR }

object ErrorReporter {
    @JvmStatic
    fun report(code: ErrorCode, error: Throwable) {
        Log.e("OneDT", code.name, error)
    }

    @JvmStatic
    fun collectActions(items: List<*>, resolver: expressions.ValueResolver): List<model.ActionItem> =
        items.filterIsInstance<model.ActionItem>().filter { it.isEnabled.evaluate(resolver) }
}

package screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Content lambdas of the screens: content is the dismiss button's label (app.grammar.ui.SwitchLambda kind 17). */
object ComposableSingletons {
    /**
     * Key -1, untracked; the lambda ignores its arguments and always shows OK.
     */
    @JvmField
    val content = composableLambdaInstance(-1, false, { _: Any?, _: Composer, _: Int -> Text("OK") })
}

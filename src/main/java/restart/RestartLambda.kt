/*
 * Calls the activity's composeContent again with the modifier and navigation parameters it
 * captured.
 */
package restart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.seldatro.english.grammar.MainActivity
import navigation.NavigationParams

/** Runs the activity's composeContent again with the arguments it was called with (kind 8). */
class RestartLambda(
    private val changed: Int,
    private val kind: Int,
    private val activity: MainActivity,
    private val modifier: Modifier,
    private val navigationParams: NavigationParams,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // Setting the lowest bit of changed forces composeContent to run rather than skip. The
        // second invoke argument is not used.
        activity.composeContent(modifier, navigationParams, composer, updateChangedFlags(changed or 1))
    }
}

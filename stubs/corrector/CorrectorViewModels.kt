// Stands for the app's corrector view models, their start-up jobs and print state, which the tree's
// merged app.ui2.ActionLambda (kinds 2 and 3) names; their bodies are not in the tree and no job reaches them.
package corrector

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

abstract class CorrectorViewModel : ViewModel() {
    var started = false
}

abstract class AltCorrectorViewModel : ViewModel() {
    var started = false
}

class CorrectorJob(val viewModel: CorrectorViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class AltCorrectorJob(val viewModel: AltCorrectorViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

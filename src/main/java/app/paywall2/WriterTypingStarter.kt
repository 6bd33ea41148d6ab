/*
 * Callback that takes a Boolean result. When the result is false, it launches a typing coroutine
 * on the view model's scope and navigates onward; when it is true, it does nothing. The variant
 * picks the work: 0 runs WriterTypingCoroutine unless typing already started, 1 types the response
 * into the output text, and any other value types it into the input text and sets inputShown.
 */
package app.paywall2

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.paywall.AppState
import kotlinx.coroutines.launch

class WriterTypingStarter(
    private val viewModel: WriterViewModel,
    private val navController: NavController,
    private val variant: Int
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (variant) {
            0 -> {
                // The cast is unchecked, so a null or non-Boolean result throws.
                if (!(result as Boolean)) {
                    if (!viewModel.isTypingStarted) {
                        // launch returns at once, so navigation below happens while words are
                        // still being typed.
                        viewModel.viewModelScope.launch {
                            WriterTypingCoroutine(viewModel)
                        }
                    }

                    AppState.navigationPending.value = true
                    AppState.navigateNext(navController)
                }
            }
            1 -> {
                if (!(result as Boolean)) {
                    viewModel.viewModelScope.launch {
                        typeOutputWords(viewModel)
                    }

                    AppState.navigationPending.value = true
                    AppState.navigateNext(navController)
                }
            }
            else -> {
                if (!(result as Boolean)) {
                    viewModel.viewModelScope.launch {
                        typeInputWords(viewModel)
                    }

                    AppState.navigationPending.value = true
                    // inputShown is set before navigateNext, so the input is already marked as
                    // shown when navigation happens.
                    viewModel.inputShown.value = true
                    AppState.navigateNext(navController)
                }
            }
        }
    }
}

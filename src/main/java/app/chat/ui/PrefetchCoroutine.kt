package app.chat.ui

import androidx.compose.foundation.ScrollState
import app.paywall2.GrammarViewModel

// While the view model is busy, keeps following the end of the content
// as long as the user is less than 200 pixels away from the bottom.
suspend fun prefetchCoroutine(
    viewModel: GrammarViewModel,
    scrollState: ScrollState,
) {
    // Checked once per call, not in a loop; nothing scrolls when the view model is idle.
    if (viewModel.isBusy) {
        // Distance left to the bottom, e.g. maxValue 1000 and value 850 gives 150.
        if (scrollState.maxValue - scrollState.value < 200) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }
}

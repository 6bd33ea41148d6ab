package app.chat.ui

import androidx.compose.foundation.ScrollState
import app.paywall2.GrammarViewModel

/**
 * While the view model is busy, scrolls to the end when the current position
 * is less than 200 away from it.
 */
suspend fun autoScrollToBottom(corrector: GrammarViewModel, scrollState: ScrollState) {
    // The scroll happens only while the view model is busy and the end is less than 200 away; a
    // larger distance means the user has scrolled away.
    if (!corrector.isBusy || scrollState.maxValue - scrollState.value >= 200) return
    with(scrollState) {
        // Scrolling targets the current end value, read again at the moment of the scroll.
        scrollTo(maxValue)
    }
}

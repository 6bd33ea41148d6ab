package app.chat.ui

import J.F0_2
import app.paywall2.GrammarViewModel

/**
 * While the view model is busy, scrolls to the end when the current position
 * is less than 200 away from it.
 */
suspend fun autoScrollToBottom(ctx_translator: GrammarViewModel, listState: F0_2) {
    // The scroll happens only while the view model is busy and the end is less than 200 away; a
    // larger distance means the user has scrolled away.
    if (!ctx_translator.isBusy || listState.d.i() - listState.a_5.i() >= 200) return
    with(listState) {
        // Scrolling targets the current end value, read again at the moment of the scroll.
        f(d.i())
    }
}

package app.chat.ui

import androidx.compose.foundation.ScrollState

// Scrolls the content back to the top.
suspend fun refreshCoroutine(pager: ScrollState) {
    // Suspends until the animation ends; a new scroll on the same state cancels it.
    pager.animateScrollTo(0)
}

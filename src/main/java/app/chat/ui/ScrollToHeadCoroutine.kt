/*
 * Jumps the scroll position to offset 0 at once, without animation.
 */
package app.chat.ui

import androidx.compose.foundation.ScrollState

suspend fun ScrollToHeadCoroutine(scroller: ScrollState) {
                scroller.scrollTo(0)
            }

/*
 * Resets the scroll position to the top, offset 0, with no animation.
 */
package app.chat.ui

import androidx.compose.foundation.ScrollState

suspend fun ScrollToTopCoroutine(scroller: ScrollState) {
                scroller.scrollTo(0)
            }

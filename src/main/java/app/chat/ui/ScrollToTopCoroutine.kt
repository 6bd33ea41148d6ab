package app.chat.ui

import scroll.LayoutScope

/**
 * Offset 0 is the start of the scroll range.
 */
suspend fun ScrollToTopCoroutine(scroller: LayoutScope) {
                scroller.scrollTo(0)
            }

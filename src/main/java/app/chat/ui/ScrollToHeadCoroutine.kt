package app.chat.ui

import scroll.LayoutScope

/**
 * Scrolls to offset 0 without checking loading state or position.
 */
suspend fun ScrollToHeadCoroutine(scroller: LayoutScope) {
                scroller.scrollTo(0)
            }

package app.chat.ui

import scroll.LayoutScope

suspend fun ScrollUpdateCoroutine(scroller: LayoutScope) {
                // Unlike the loading-time follow, this always jumps to the end.
                scroller.scrollTo(scroller.maxScroll.intValue)
            }

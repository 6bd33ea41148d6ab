package app.chat.ui

import scroll.LayoutScope
import app.paywall2.TranslatorViewModel

// Scrolls to the end while loading, but only when already within 200 of it.
suspend fun AutoScrollCoroutine2(state: TranslatorViewModel, scroller: LayoutScope) {
                                        if (state.isLoading.value) {
                                            // Distance left to the end: with maxScroll 1000 and
                                            // offset 850 it is 150, so the view follows; at offset
                                            // 700 it stays.
                                            val lastVisibleItem = (scroller.maxScroll.intValue - scroller.scrollOffset.intValue)
                                            if (lastVisibleItem < 200) {
                                                scroller.scrollTo(scroller.maxScroll.intValue)
                                            }
                                        }
                                    }

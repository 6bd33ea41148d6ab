package app.chat.ui

import scroll.LayoutScope
import viewmodel.WriterViewModel

suspend fun ConditionalScrollCoroutine(state: WriterViewModel, scroller: LayoutScope) {
                            if (state.isLoading.value) {
                                // The view follows only within 200 of the end, e.g. maxScroll 1000
                                // and offset 900 leave 100.
                                val lastVisibleItem = (scroller.maxScroll.intValue - scroller.scrollOffset.intValue)
                                if (lastVisibleItem < 200) {
                                    scroller.scrollTo(scroller.maxScroll.intValue)
                                }
                            }
                        }

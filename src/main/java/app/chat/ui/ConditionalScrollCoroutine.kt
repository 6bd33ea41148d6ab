/*
 * While the writer is loading, jumps to the end, but only when the view is already close to it.
 */
package app.chat.ui

import androidx.compose.foundation.ScrollState
import viewmodel.WriterViewModel

suspend fun ConditionalScrollCoroutine(state: WriterViewModel, scroller: ScrollState) {
                            if (state.isLoading.value) {
                                val distanceToEnd = scroller.maxValue - scroller.value
                                // For example, maxValue 1000 and value 850 leave 150, which is
                                // under 200, so it scrolls to 1000.
                                if (distanceToEnd < 200) {
                                    scroller.scrollTo(scroller.maxValue)
                                }
                            }
                        }

/*
 * Applies the writer's near-end check to the translator's loading state. Each call checks only
 * once.
 */
package app.chat.ui

import androidx.compose.foundation.ScrollState
import app.paywall2.TranslatorViewModel

// Scrolls to the end while loading, but only when already within 200 of it.
suspend fun TranslatorAutoScrollCoroutine(state: TranslatorViewModel, scroller: ScrollState) {
                                        if (state.isLoading.value) {
                                            // For example, maxValue 1200 and value 1050 leave 150,
                                            // so it scrolls to 1200.
                                            val distanceToEnd = scroller.maxValue - scroller.value
                                            if (distanceToEnd < 200) {
                                                scroller.scrollTo(scroller.maxValue)
                                            }
                                        }
                                    }

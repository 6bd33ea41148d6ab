/*
 * Jumps to the current maxValue. MultiActionLambda launches it after submitting input.
 */
package app.chat.ui

import androidx.compose.foundation.ScrollState

suspend fun ScrollUpdateCoroutine(scroller: ScrollState) {
                scroller.scrollTo(scroller.maxValue)
            }

/*
 * Suspends while cardState's snackbar shows the maximum-length message.
 */
package app.imagepicker

import app.paywall2.CardState

suspend fun showMaxLength(cardState: CardState) {
    cardState.snackbarState.value.showSnackbar("Maximum length reached!")
}

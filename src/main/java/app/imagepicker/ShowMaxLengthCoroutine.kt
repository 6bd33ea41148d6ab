package app.imagepicker

import b0.k2_2
import app.paywall2.CardState

/**
 * This suspends until the snackbar is dismissed, so it should run in its own coroutine.
 */
suspend fun showMaxLength(helper: CardState) {
    val snackbar: k2_2 = helper.snackbarState.value
    snackbar.b("Maximum length reached!")
}

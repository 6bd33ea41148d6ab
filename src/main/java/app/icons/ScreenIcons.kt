package app.icons

import app.chat.ui.IconComposables

/** The chat screen's icons: its top bar action (clear) and the action button beside the field (microphone). */
object ScreenIcons {
    /**
     * This is the icon of the top bar button that ClickLambda kind 6 handles, which clears the
     * chat.
     */
    @JvmField
    val topBarIcon = IconComposables.INPUT_CARD_CANCEL_ICON
    @JvmField
    val cardIcon = IconComposables.INPUT_CARD_ICON
}

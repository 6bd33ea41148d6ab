package app.chat.ui

/** The support screen's fixed composables. */
object SupportComposables {
    /** The top bar's back arrow. */
    @JvmField
    val backIcon = IconComposables.BACK_ICON
}

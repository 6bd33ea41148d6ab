package app.imagepicker

/** The input card's fixed composable lambdas: the paste button's content and the action buttons' icons. */
object PickerCardComposables {
    @JvmField
    val pasteButtonContent = ActionButtonRow.paste
    @JvmField
    val cameraIcon = ActionIconButton(2)
    @JvmField
    val galleryIcon = ActionIconButton(3)
    @JvmField
    val speechIcon = ActionIconButton(4)
    /**
     * The clear icon and the attachment card's close icon share kind 0, so a change to one changes
     * both.
     */
    @JvmField
    val clearIcon = ActionIconButton(0)
}

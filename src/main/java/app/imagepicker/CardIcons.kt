package app.imagepicker

/** The second input card's fixed composable lambdas: the paste button's content and its action icons (ActionIconButton's kinds 6 to 9). */
object CardIcons {
    @JvmField val pasteIcon = PickerCardComposables.pasteButtonContent
    /**
     * This card uses kinds 6 to 9. PickerCardComposables uses kinds 0 and 2 to 4 for the first
     * card.
     */
    @JvmField val captureIcon = ActionIconButton(6)
    @JvmField val pickIcon = ActionIconButton(7)
    @JvmField val cardIcon = ActionIconButton(8)
    @JvmField val textChangeIcon = ActionIconButton(9)
}

/** The attachment card's fixed composable lambdas: the close icon, and the text action's content, which the tree doesn't hold (it emits nothing). */
object ComposableSingletons_ImagePickerActivityKt {
    @JvmField val closeButtonContent = ActionIconButton(0)
    /**
     * Emits nothing, so the text action shows no content.
     */
    @JvmField val textActionContent: (e0.m_2, Int) -> Unit = { _, _ -> }
}

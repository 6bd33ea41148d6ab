package navigation

import app.ui.screen.TabLabelComposable

/** The bottom bar's items, in the order writer, corrector, translator: each one's icon and label. */
object NavigationBarSingletons {
    /**
     * Each field is read from TabLabelComposable once, when this object loads; keep the writer,
     * corrector, translator order.
     */
    @JvmField
    val firstItemIcon = TabLabelComposable.writerIcon
    @JvmField
    val firstItemLabel = TabLabelComposable.writerLabel
    @JvmField
    val secondItemIcon = TabLabelComposable.correctorIcon
    @JvmField
    val secondItemLabel = TabLabelComposable.correctorLabel
    @JvmField
    val thirdItemIcon = TabLabelComposable.translatorIcon
    @JvmField
    val thirdItemLabel = TabLabelComposable.translatorLabel
}

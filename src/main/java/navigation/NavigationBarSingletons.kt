package navigation

import app.ui.screen.TabLabelComposable

/** The bottom bar's items, in the order writer, corrector, translator: each one's icon and label. */
object NavigationBarSingletons {
    @JvmField
    val firstItemIcon = TabLabelComposable.tabIconHome
    @JvmField
    val firstItemLabel = TabLabelComposable.tabIconHistory
    @JvmField
    val secondItemIcon = TabLabelComposable.tabIconTests
    @JvmField
    val secondItemLabel = TabLabelComposable.tabIconSettings
    @JvmField
    val thirdItemIcon = TabLabelComposable.tabIconProfile
    @JvmField
    val thirdItemLabel = TabLabelComposable.tabIconExtra
}

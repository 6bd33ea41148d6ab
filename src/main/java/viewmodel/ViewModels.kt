package viewmodel

/** Other names the screens use for the app's view models. */
typealias PremiumManager = app.paywall2.CardState
/**
 * An alias makes no new type, so values pass freely between both names.
 */
typealias WriterViewModel = app.paywall2.WriterViewModel

package viewmodels

/** The activity's names for the app's view models and their factory. */
typealias MainViewModel = app.paywall2.CardState
/**
 * An alias makes no new type, so values pass freely between both names.
 */
typealias RepositoryViewModelFactory = app.paywall2.ViewModelFactory

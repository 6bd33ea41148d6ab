package viewmodels

/** The activity's names for the app's view models and their factory. */
typealias MainViewModel = app.paywall2.CardState
typealias HistoryViewModel = app.paywall2.TranslatorViewModel
typealias QuizViewModel = app.paywall2.WriterViewModel
typealias RepositoryViewModelFactory = app.paywall2.ViewModelFactory

package app.data

import app.paywall.AppStore

/** The explanation languages, as the language pickers read them. */
object Languages {
    /**
     * Holds the state object itself, not a copy of its list, so readers see later remote config
     * updates.
     */
    @JvmField
    val all = AppStore.languages
}

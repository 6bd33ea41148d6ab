// Stands for a library's enabled-state listener (not identified), which a merged dispatcher implements.
package toggles

interface EnabledListener {
    fun onEnabledChanged(enabled: Boolean)
}

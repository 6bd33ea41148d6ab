// Stands for the exchange renderer's MRAID expand (the mediation SDK's maker is not served): whether it is expanded, its dialog.
package expand

class ExpandState(@JvmField val isExpanded: Boolean) {
    @JvmField var dialog: Any? = null
}

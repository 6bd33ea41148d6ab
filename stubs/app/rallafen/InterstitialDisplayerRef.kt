// Stands for the exchange renderer's interstitial displayer (the mediation SDK's maker is not served): it shows a view again.
package app.rallafen

interface InterstitialDisplayerRef {
    fun display(view: android.view.View, resize: Boolean, first: Any?, second: Any?)
}

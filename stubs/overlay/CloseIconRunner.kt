// Stands for the exchange renderer's close-icon step holder (the mediation SDK's maker is not served): its interstitial view.
package overlay

class CloseIconRunner(val interstitialView: Any?)

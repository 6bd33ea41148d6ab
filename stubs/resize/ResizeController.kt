// Stands for the exchange renderer's MRAID resize controller (the mediation SDK's maker is not served): its close button.
package resize

import android.view.View

class ResizeController(val btnClose: View?)

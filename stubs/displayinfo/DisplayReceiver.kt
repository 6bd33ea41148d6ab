// Stands for ExoPlayer's display helper listener (private in the served library): told of the default display.
package displayinfo

import android.view.Display

fun interface DisplayReceiver {
    fun onDisplay(display: Display)
}

// Stands for ExoPlayer's display helper (private in the served library): hands the default display to a receiver.
package screens

interface DisplayProvider {
    fun requestDisplay(receiver: displayinfo.DisplayReceiver)
}

// Stands for ExoPlayer's audio focus manager and its focus listener (their members are private in the served library).
package playback

class AudioFocusListener(val manager: Any?)

class AudioFocusManager(val playerControl: Any?) {
    fun setFocusState(state: Int) {}

    /**
     * Empty here, unlike ExoPlayer's, which gives audio focus back through AudioManager.
     */
    fun abandonFocus() {}
}

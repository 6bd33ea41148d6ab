// Stands for ExoPlayer's MediaCodec audio renderer and its event dispatcher (exoplayer-core is not in the build): audio sink errors go to the listener on its handler.
package audiorender

import android.os.Handler

fun interface AudioListener {
    fun onAudioSinkError(error: Exception)
}

class AudioEventDispatcher(val handler: Handler?, val listener: AudioListener?)

class AudioCodecRenderer(val eventDispatcher: AudioEventDispatcher)

/** A dispatcher's event as a runnable (kind 4: audio sink error). */
class AudioEventTask(private val dispatcher: AudioEventDispatcher, private val error: Exception, private val kind: Int) : Runnable {
    override fun run() {
        dispatcher.listener?.onAudioSinkError(error)
    }
}

// Stands for ExoPlayer's MediaCodec adapter, its configuration and factory (exoplayer-core is not in the build).
package model

import android.media.MediaCodec
import com.google.android.exoplayer2.Format

class AdapterConfig(val format: Format)

/** An adapter over a decoder. */
class MediaCodecAdapter(val codec: MediaCodec, val asynchronous: Boolean)

fun interface AdapterFactory {
    fun createMediaCodecAdapter(config: AdapterConfig): MediaCodecAdapter
}

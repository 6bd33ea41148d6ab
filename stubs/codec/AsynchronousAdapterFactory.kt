// Stands for ExoPlayer's asynchronous MediaCodec adapter factory (exoplayer-core is not in the build): a decoder for the format's type.
package codec

import android.media.MediaCodec
import model.AdapterConfig
import model.AdapterFactory
import model.MediaCodecAdapter

class AsynchronousAdapterFactory(val trackType: Int) : AdapterFactory {
    /**
     * Picks any decoder for the MIME type; ExoPlayer's factory creates the codec named in the
     * config.
     */
    override fun createMediaCodecAdapter(config: AdapterConfig): MediaCodecAdapter =
        MediaCodecAdapter(MediaCodec.createDecoderByType(config.format.sampleMimeType!!), true)
}

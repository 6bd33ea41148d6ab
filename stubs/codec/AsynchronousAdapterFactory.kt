// Stands for ExoPlayer's asynchronous MediaCodec adapter factory (exoplayer-core is not in the build): a decoder for the format's type.
package codec

import android.media.MediaCodec
import model.AdapterConfig
import model.AdapterFactory
import model.PagerTabState

class AsynchronousAdapterFactory(val trackType: Int) : AdapterFactory {
    override fun createMediaCodecAdapter(config: AdapterConfig): PagerTabState =
        PagerTabState(MediaCodec.createDecoderByType(config.format.sampleMimeType!!), true)
}

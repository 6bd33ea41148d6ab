// Stands for an R8-merged class of library helpers the tree builds by kind: 7 ML Kit's element converter, 9 ExoPlayer's synchronous MediaCodec adapter factory, 22 the wall clock.
package com.facebook.internal

import android.media.MediaCodec
import com.google.android.gms.internal.mlkit_vision_text_common.zzl
import com.google.android.gms.internal.mlkit_vision_text_common.zzu
import geometry.CornerPointUtils
import model.AdapterConfig
import model.AdapterFactory
import model.MediaCodecAdapter
import recognition.VisionResult
import transport.Clock

class g_2(private val marker: Byte, private val kind: Int) : zzu, AdapterFactory, Clock {
    /** Kind 7: a recognised element from its parcel. */
    override fun zza(p0: Any?): Any {
        val element = p0 as zzl
        val points = CornerPointUtils.toPoints(element.zzb)
        return VisionResult(element.zze ?: "", CornerPointUtils.boundingBox(points), points, element.zzg ?: "und", emptyList())
    }

    /** Kind 9: a decoder for the format's type, used synchronously. */
    override fun createMediaCodecAdapter(config: AdapterConfig): MediaCodecAdapter =
        MediaCodecAdapter(MediaCodec.createDecoderByType(config.format.sampleMimeType!!), false)

    /** Kind 22: wall time. */
    override fun getTime(): Long = System.currentTimeMillis()
}

// Stands for Media3's WebVTT cue info builder (private in the served class): its text, and the cue builder it makes.
package webvtt

import androidx.media3.common.text.Cue

class CueInfoBuilder {
    var text: CharSequence? = null

    /**
     * Copies only the text; Media3's builder also sets position, line and size.
     */
    fun toCueBuilder(): Cue.Builder = Cue.Builder().also { builder -> text?.let { builder.setText(it) } }
}

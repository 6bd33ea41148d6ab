// Stand-in for Jetpack Compose's ui text input (see README).
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/** A text field's text, selection and composition (packed ranges). */
class TextFieldValue(val annotatedString: AnnotatedString, val selection: TextRange = TextRange.Zero, val composition: TextRange? = null) {
    constructor(text: String = "", selection: TextRange = TextRange.Zero, composition: TextRange? = null) :
        this(AnnotatedString(text), selection, composition)

    /**
     * The selection is kept as given here; Compose clamps selection and composition to the text's
     * length.
     */
    val text: String get() = annotatedString.text

    /** annotatedString (compiled a). */
    val a: AnnotatedString get() = annotatedString

    fun copy(text: String = this.text, selection: TextRange = this.selection, composition: TextRange? = this.composition) =
        TextFieldValue(AnnotatedString(text), selection, composition)

    override fun equals(other: Any?) =
        other is TextFieldValue && other.text == text && other.selection == selection && other.composition == composition

    override fun hashCode() = 31 * text.hashCode() + selection.hashCode()
    override fun toString() = "TextFieldValue(text='$text', selection=$selection)"

    companion object {
        /** copy with default arguments, as compiled callers call it (obfuscated g1.z_2.b); mask bit 0 keeps the text, bit 1 the selection. */
        @JvmStatic fun b(value: TextFieldValue, text: String?, selection: Long, mask: Int): TextFieldValue =
            value.copy(if (mask and 1 != 0 || text == null) value.text else text,
                if (mask and 2 != 0) value.selection else TextRange(selection))
    }
}

/** Maps offsets between the original and the shown text. */
interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int
    fun transformedToOriginal(offset: Int): Int

    companion object {
        val Identity: OffsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = offset
            override fun transformedToOriginal(offset: Int) = offset
        }
    }
}

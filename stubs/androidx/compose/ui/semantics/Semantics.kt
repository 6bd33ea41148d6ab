// Stand-in for Jetpack Compose's ui semantics (see README): semantics blocks are kept with their
// elements; the stand-in's printed tree names nodes by their texts and descriptions instead.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

class SemanticsPropertyKey<T>(val name: String) {
    override fun toString() = "SemanticsPropertyKey: $name"
}

/** What a semantics block sets. */
interface SemanticsPropertyReceiver {
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T)
}

/** A semantics configuration: the values a block set. */
class SemanticsConfiguration : SemanticsPropertyReceiver {
    val values = LinkedHashMap<SemanticsPropertyKey<*>, Any?>()
    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        values[key] = value
    }
}

object SemanticsProperties {
    val ContentDescription = SemanticsPropertyKey<List<String>>("ContentDescription")
    val IsPopup = SemanticsPropertyKey<Unit>("IsPopup")
}

object SemanticsPropertiesKt {
    @JvmStatic fun setContentDescription(receiver: SemanticsPropertyReceiver, value: String) =
        receiver.set(SemanticsProperties.ContentDescription, listOf(value))

    /** setContentDescription under a made-up name (semantics.ChannelWriter.write). */
    @JvmStatic fun write(receiver: SemanticsPropertyReceiver, value: String) = setContentDescription(receiver, value)

    @JvmStatic fun popup(receiver: SemanticsPropertyReceiver) = receiver.set(SemanticsProperties.IsPopup, Unit)
}

/** The element Modifier.semantics adds. */
class AppendedSemanticsElement(val mergeDescendants: Boolean, val properties: Any) : Modifier.Element {
    override fun toString() = "semantics"
}

/** The element Modifier.clearAndSetSemantics adds. */
class ClearAndSetSemanticsElement(val properties: Any) : Modifier.Element {
    override fun toString() = "clearAndSetSemantics"
}

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    this then AppendedSemanticsElement(mergeDescendants, properties)

/** Modifier.semantics as compiled callers call it (made-up name semantics.SemanticsSupport). */
object SemanticsModifierKt {
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Any): Modifier =
        modifier then AppendedSemanticsElement(mergeDescendants, properties)
}

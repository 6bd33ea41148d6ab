// Made-up name in the tree for Jetpack Compose ui text's typeface lookup of a paragraph (the stand-in's, see README).
package app.spans

/** The font lookup a paragraph's spans are set with; [owner] is the paragraph's intrinsics. */
class SpanContext(@JvmField val owner: Any?)

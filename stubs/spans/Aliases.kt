// Made-up name in the tree for androidx.emoji2's EmojiSpan (real, served).
package spans

typealias DeletableSpan = androidx.emoji2.text.EmojiSpan

// Made-up name in the tree for AutoValue's message building: the prefix, then the missing property names.
package ui

object TextFieldDefaults {
    @JvmStatic fun withPrefix(names: StringBuilder, prefix: String): String = prefix + names
}

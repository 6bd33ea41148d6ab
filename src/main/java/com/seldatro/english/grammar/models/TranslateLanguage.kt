/*
 * Wraps a language code and a name; toString returns the code's display name in the device's
 * default locale, which is computed once when the object is built.
 */
package com.seldatro.english.grammar.models

import java.util.Locale

class TranslateLanguage(
    val code: String,
    val name: String
) {
    var visibleName = ""

    init {
        visibleName = getLanguageDisplayName(code)
    }

    override fun toString(): String {
        return visibleName
    }

    private fun getLanguageDisplayName(languageTag: String): String {
        val parts = languageTag.split("-")
        // A tag like "pt-BR" becomes language pt and country BR, and anything after a second
        // hyphen is dropped; a tag with no hyphen is used whole as the language.
        val locale = if (parts.size > 1) {
            Locale(parts[0], parts[1])
        } else {
            Locale(languageTag)
        }
        return locale.getDisplayName(Locale.getDefault())
    }
}

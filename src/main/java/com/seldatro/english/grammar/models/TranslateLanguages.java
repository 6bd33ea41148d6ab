/*
 * Supplies one fixed list of 53 translation target languages, each pairing a language code with a
 * display name. The list is built once in the static initializer and held in a static field. It is
 * also reachable through the single INSTANCE, so every caller shares the same list object. The
 * private constructor keeps INSTANCE the only instance.
 */
package com.seldatro.english.grammar.models;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class TranslateLanguages {
    public static final int $stable;

    @NotNull
    public static final List<TranslateLanguage> languages;

    @NotNull
    public static final TranslateLanguages INSTANCE = new TranslateLanguages();
    private TranslateLanguages() {
    }

    static {
        // Entries run alphabetically by display name. Codes mix bare language codes such as de
        // with region variants such as pt-BR, zh-TW or es-419, so Chinese, English, French,
        // Portuguese and Spanish each appear more than once under different regions. Code that
        // matches a user choice must compare the full code, not only its language part.
        List l = CollectionsKt.listOf(new TranslateLanguage[]{new TranslateLanguage("af", "Afrikaans"), new TranslateLanguage("am", "Amharic"), new TranslateLanguage("ar", "Arabic"), new TranslateLanguage("bg", "Bulgarian"), new TranslateLanguage("ca", "Catalan"), new TranslateLanguage("zh-HK", "Chinese (Hong Kong)"), new TranslateLanguage("zh-CN", "Chinese (PRC)"), new TranslateLanguage("zh-TW", "Chinese (Taiwan)"), new TranslateLanguage("hr", "Croatian"), new TranslateLanguage("cs", "Czech"), new TranslateLanguage("da", "Danish"), new TranslateLanguage("nl", "Dutch"), new TranslateLanguage("en-GB", "English (UK)"), new TranslateLanguage("en-US", "English (US)"), new TranslateLanguage("et", "Estonian"), new TranslateLanguage("fil", "Filipino"), new TranslateLanguage("fi", "Finnish"), new TranslateLanguage("fr-CA", "French (Canada)"), new TranslateLanguage("fr-FR", "French (France)"), new TranslateLanguage("de", "German"), new TranslateLanguage("el", "Greek"), new TranslateLanguage("he", "Hebrew"), new TranslateLanguage("hi", "Hindi"), new TranslateLanguage("hu", "Hungarian"), new TranslateLanguage("is", "Icelandic"), new TranslateLanguage("id", "Indonesian"), new TranslateLanguage("it", "Italian"), new TranslateLanguage("ja", "Japanese"), new TranslateLanguage("ko", "Korean"), new TranslateLanguage("la", "Latin"), new TranslateLanguage("lv", "Latvian"), new TranslateLanguage("lt", "Lithuanian"), new TranslateLanguage("ms", "Malay"), new TranslateLanguage("no", "Norwegian"), new TranslateLanguage("pl", "Polish"), new TranslateLanguage("pt-BR", "Portuguese (Brazil)"), new TranslateLanguage("pt-PT", "Portuguese (Portugal)"), new TranslateLanguage("pa", "Punjabi"), new TranslateLanguage("ro", "Romanian"), new TranslateLanguage("ru", "Russian"), new TranslateLanguage("sr", "Serbian"), new TranslateLanguage("sk", "Slovak"), new TranslateLanguage("sl", "Slovenian"), new TranslateLanguage("es-419", "Spanish (Latin America)"), new TranslateLanguage("es-ES", "Spanish (Spain)"), new TranslateLanguage("sw", "Swahili"), new TranslateLanguage("sv", "Swedish"), new TranslateLanguage("th", "Thai"), new TranslateLanguage("tr", "Turkish"), new TranslateLanguage("uk", "Ukrainian"), new TranslateLanguage("ur", "Urdu"), new TranslateLanguage("vi", "Vietnamese"), new TranslateLanguage("zu", "Zulu")});
        languages = l;
        $stable = 8;
    }

    @NotNull
    public final List<TranslateLanguage> getLanguages() {
        // Returns the shared static list itself, the same object on every call, not a copy.
        return languages;
    }
}

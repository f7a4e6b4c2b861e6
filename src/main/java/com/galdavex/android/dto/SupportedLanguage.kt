/*
 * Represents each language as a singleton in a sealed class, and each singleton carries a language
 * code string.
 */
package com.galdavex.android.dto

sealed class SupportedLanguage(val code: String) {
    data object English : SupportedLanguage("en")
    data object Polish : SupportedLanguage("pl")
    /**
     * Portuguese appears three times: the bare "pt" code and the regional codes "pt-BR" and
     * "pt-PT".
     */
    data object Portuguese : SupportedLanguage("pt")
    data object PortugueseBrazil : SupportedLanguage("pt-BR")
    data object PortuguesePortugal : SupportedLanguage("pt-PT")
    data object Italian : SupportedLanguage("it")
    data object French : SupportedLanguage("fr")
    data object German : SupportedLanguage("de")
    data object Spanish : SupportedLanguage("es")
}

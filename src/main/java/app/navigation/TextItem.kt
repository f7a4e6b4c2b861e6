/*
 * Wraps one string as a LanguageBase value printed as Text(text=…).
 */
package app.navigation

internal data class TextItem(val text: String) : LanguageBase() {
    override fun toString(): String = "Text(text=$text)"
}

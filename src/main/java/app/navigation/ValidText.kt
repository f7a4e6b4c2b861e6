/*
 * Holds an optional text as a screen key, compared by that text alone.
 */
package app.navigation

class ValidText(val text: String? = null) : ScreenKeyBase() {
    override fun equals(other: Any?): Boolean {
        return other is ValidText && text == other.text
    }

    /**
     * Null text hashes to 0, matching equals for two textless instances.
     */
    override fun hashCode(): Int {
        return text?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Valid(resource=null, text=$text)"
    }
}

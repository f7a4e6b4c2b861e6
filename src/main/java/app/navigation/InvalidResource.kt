/*
 * Screen key holding an optional resource id or text, printed compactly as Invalid(...).
 */
package app.navigation

data class InvalidResource(val resource: Int? = null, val text: String? = null) : ScreenKeyBase() {
    override fun toString(): String {
        return "Invalid(resource=$resource, text=$text)"
    }
}

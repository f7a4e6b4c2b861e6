package app.navigation

/**
 * The validation result of a field that has not been checked yet: neither valid nor an error.
 */
object EmptyValidation : ScreenKeyBase() {
    override fun toString(): String = "Empty"
}

fun ScreenKeyBase.isValid(): Boolean = this is ValidText

fun ScreenKeyBase.isError(): Boolean = this is InvalidResource

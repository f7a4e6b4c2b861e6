/*
 * Validators that map a form string to a ScreenKeyBase result: EmptyValidation, InvalidResource
 * carrying an error string id, or ValidText. Each when checks its branches top to bottom, so the
 * first match decides the result.
 */
package com.galdavex.android.utils

import android.util.Patterns
import app.navigation.EmptyValidation
import app.navigation.InvalidResource
import app.navigation.ScreenKeyBase
import app.navigation.ValidText
import com.galdavex.android.R
import java.util.regex.Pattern

object ValidationUtils {

    val LETTER_PATTERN: Pattern = Pattern.compile("[a-zA-Z]")
    private val DIGIT_PATTERN: Pattern = Pattern.compile("[0-9]+")
    /**
     * Matches a single ASCII symbol; the trailing hyphen is literal.
     */
    private val SYMBOL_PATTERN: Pattern = Pattern.compile("[!@#$%&*()_+=|<>?{}\\[\\]~-]")
    /**
     * Anchored and using +, so the whole string must be letters or digits and an empty string
     * fails.
     */
    val ALPHANUMERIC_PATTERN: Pattern = Pattern.compile("^[a-zA-Z0-9]+$")

    fun validateEmail(email: String, isRequired: Boolean): ScreenKeyBase =
        when {
            // An empty required email skips this branch and fails the pattern below, yielding
            // invalid_email.
            email.isEmpty() && !isRequired -> EmptyValidation
            Patterns.EMAIL_ADDRESS.matcher(email).matches().not() -> InvalidResource(R.string.invalid_email)
            else -> ValidText()
        }

    fun validatePassword(password: String, isRequired: Boolean): ScreenKeyBase =
        when {
            // Checked first, so 8 to 128 characters is valid whether or not the field is required.
            password.length >= 8 && password.length <= 128 -> ValidText()
            // When not required, any out-of-range length, such as "abc", yields EmptyValidation
            // rather than an error.
            password.isEmpty() || !isRequired -> EmptyValidation
            password.length < 8 -> InvalidResource(R.string.invalid_password_reason_length)
            password.length > 128 -> InvalidResource(R.string.invalid_password_reason_length_max)
            else -> ValidText()
        }

    /**
     * A blank nickname is left unchecked; the backend refuses it with its own error.
     */
    fun validateNickname(nickname: String): ScreenKeyBase =
        if (nickname.isBlank()) EmptyValidation else ValidText()

    fun validatePasswordRepeat(password: String, passwordRepeat: String): ScreenKeyBase =
        when {
            // Checked before comparison, so an untouched repeat field shows no mismatch; the
            // comparison is exact and case-sensitive.
            passwordRepeat.isEmpty() -> EmptyValidation
            passwordRepeat != password -> InvalidResource(R.string.passwords_dont_match)
            else -> ValidText()
        }
}

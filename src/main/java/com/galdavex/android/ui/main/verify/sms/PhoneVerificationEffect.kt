/*
 * Replaces the text field's value with the result of BrushExtensions.replaceTextKeepingCursor,
 * applied to the current value and the given phone number.
 */
package com.galdavex.android.ui.main.verify.sms

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.galdavex.android.extensions.BrushExtensions

internal fun phoneVerificationEffect(phoneNumber: String, textFieldValueState: MutableState<TextFieldValue>) {
    textFieldValueState.value =
        BrushExtensions.replaceTextKeepingCursor(
            textFieldValueState.value,
            phoneNumber
        )
}

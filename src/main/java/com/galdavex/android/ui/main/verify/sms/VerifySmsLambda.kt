/*
 * Packs three callbacks of the SMS verification screen into one function object, chosen by kind: 0
 * cleans typed phone input, 1 puts a typed code into the state, and any other value turns a dialog
 * text into a failure state. The first and second values are cast differently for each kind, so
 * passing the wrong types throws ClassCastException.
 */
package com.galdavex.android.ui.main.verify.sms

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.galdavex.android.dto.DialogText
import com.galdavex.android.extensions.replaceTextKeepingCursor

class VerifySmsLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // Phone input: keeps digits and a leading '+', and prefixes a non-empty number with '+'
                val onValueChange = first as (String) -> Unit
                val textState = second as MutableState<TextFieldValue>
                val value = input as TextFieldValue

                // The index is the position in the raw text, so a '+' is kept only as the very
                // first character: "0+12 3" becomes "0123", and then "+0123" below.
                var phone = value.annotatedString.text.filterIndexed { index, ch ->
                    ch.isDigit() || (index == 0 && ch == '+')
                }
                if (!phone.startsWith("+") && phone.isNotEmpty()) {
                    phone = "+$phone"
                }

                textState.value = value.replaceTextKeepingCursor(phone)
                onValueChange(phone)
                // Returns Unit explicitly because this function type returns Any?.
                return Unit
            }
            1 -> {
                val viewModel = first as VerifySmsViewModel
                val code = second as String
                // The failure check below reads the view model's current state, not the input
                // state passed in.
                val state = input as VerifySmsState

                // Typing a new code clears a previous code failure
                return state.copy(
                    screenState = if (viewModel.state.value.screenState is VerifyState.CodeFailure) {
                        VerifyState.Success
                    } else {
                        state.screenState
                    },
                    code = code,
                )
            }
            else -> {
                val viewModel = first as VerifySmsViewModel
                val dialogText = second as DialogText

                // Once the view model's screen state isFinished, the error is shown as a number
                // failure; otherwise it is a code failure. In both cases loading is cleared.
                return (input as VerifySmsState).copy(
                    screenState = if (viewModel.state.value.screenState.isFinished()) {
                        VerifyState.NumberFailure(dialogText)
                    } else {
                        VerifyState.CodeFailure(dialogText)
                    },
                    isLoading = false,
                )
            }
        }
    }
}

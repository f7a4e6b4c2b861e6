/*
 * Acts as a text-change callback that cuts input down to at most six digits, reports the result,
 * and auto-submits once a full code is entered.
 */
package com.galdavex.android.widget

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CodeInputChangeHandler(
    private val onValueChange: (String) -> Unit,
    private val autoSubmit: Boolean,
    private val scope: CoroutineScope,
    private val focusManager: FocusManager,
    private val onComplete: () -> Unit,
) : (String) -> Unit {

    override fun invoke(receivedText: String) {
        // Keep digits only, capped at the code length
        val regex = Regex("[^0-9]")
        val digits = regex.replace(receivedText, "")
        val codeLength = 6
        digits.take(n = codeLength).also {
            onValueChange(it)
            // Pasting "12-34-56" gives "123456", so this branch runs; each later call that still
            // yields six digits launches another clearFocus and onComplete.
            if (it.length == codeLength && autoSubmit) {
                scope.launch {
                    focusManager.clearFocus()
                    onComplete()
                }
            }
        }
    }
}

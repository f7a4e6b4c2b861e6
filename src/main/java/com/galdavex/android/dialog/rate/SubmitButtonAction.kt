package com.galdavex.android.dialog.rate

import kotlin.jvm.functions.Function0

/**
* Extracted lambda action for the submit-rate primary button click handler.
*/
internal class SubmitButtonAction(
    private val onSubmit: ((() -> Unit) -> Unit),
    private val onDismiss: () -> Unit
) : Function0<Unit> {
    /**
     * Hands onDismiss to onSubmit, so the submit handler decides when to close the sheet after its
     * work.
     */
    override fun invoke() {
        onSubmit(onDismiss)
    }
}

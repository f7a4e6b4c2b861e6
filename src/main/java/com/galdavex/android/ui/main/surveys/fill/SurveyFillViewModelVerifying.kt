/*
 * Sets isVerifying from a nullable flag, and null counts as false.
 */
package com.galdavex.android.ui.main.surveys.fill

internal fun SurveyFillViewModel.onVerifyingChanged(isVerifying: Boolean?) {
    setState(
        publicState.value.copy(isVerifying = isVerifying == true)
    )
}

/*
 * Adapts the compensation-pending callback into a no-argument function object that simply calls
 * it.
 */
package com.galdavex.android.ui.main.surveys.dialogs

private class SurveyCompensationPendingClickAction(
    private val onShowCompensationPendingClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onShowCompensationPendingClick()
}

/*
 * A stateless composable lambda that only shows SurveyHistoryLoading when invoked.
 */
package com.galdavex.android.ui.main.surveys.dialogs

import androidx.compose.runtime.Composable

private class SurveyHistoryLoadingContent : @Composable () -> Unit {
    @Composable
    override fun invoke() = SurveyHistoryLoading()
}

/*
 * Captures one survey entry, its two click callbacks and the divider flag, so that
 * SurveyEntryLayout can be passed around as a no-argument composable lambda and drawn later with
 * exactly those values.
 */
package com.galdavex.android.ui.main.surveys.dialogs

import androidx.compose.runtime.Composable
import com.galdavex.android.dto.surveys.SurveyEntry

private class SurveyEntryLayoutContent(
    private val surveyEntry: SurveyEntry,
    private val onShowCompensationPendingClick: () -> Unit,
    private val onLongClickHistoryItem: (String) -> Unit,
    private val isDivided: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SurveyEntryLayout(
            surveyEntry = surveyEntry,
            onShowCompensationPendingClick = onShowCompensationPendingClick,
            onLongClickHistoryItem = onLongClickHistoryItem,
            isDivided = isDivided,
        )
    }
}

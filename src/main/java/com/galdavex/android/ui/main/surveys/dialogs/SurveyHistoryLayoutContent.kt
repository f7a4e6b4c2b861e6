/*
 * Renders the history body inside a column as one of three things, chosen from the captured
 * values: a loading view, an empty view, or one SurveyEntryLayout per entry.
 */
package com.galdavex.android.ui.main.surveys.dialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.galdavex.android.dto.surveys.SurveyEntry

private class SurveyHistoryLayoutContent(
    private val isLoading: Boolean,
    private val items: List<SurveyEntry>,
    private val onShowCompensationPendingClick: () -> Unit,
    private val onLongClickHistoryItem: (String) -> Unit,
) : @Composable (ColumnScope, String) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope, it: String) {
        // Loading is checked first, so a non-empty list still shows only the loading view while
        // isLoading is true.
        when {
            isLoading -> SurveyHistoryLoading()
            items.isEmpty() -> scope.SurveyHistoryEmpty()
            else -> {
                // Every entry but the last gets a divider; with three items, indices 0 and 1 are
                // divided and index 2, the lastIndex, is not.
                items.forEachIndexed { index, item ->
                    SurveyEntryLayout(
                        surveyEntry = item,
                        onShowCompensationPendingClick = onShowCompensationPendingClick,
                        onLongClickHistoryItem = onLongClickHistoryItem,
                        isDivided = index != items.lastIndex
                    )
                }
            }
        }
    }
}

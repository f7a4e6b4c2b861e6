/*
 * Packages the dismiss callback, loading flag, entries and both click callbacks so
 * SurveyHistoryLayout can be supplied as dialog content in the form of a no-argument composable
 * lambda.
 */
package com.galdavex.android.ui.main.surveys.dialogs

import androidx.compose.runtime.Composable
import com.galdavex.android.dto.surveys.SurveyEntry

private class SurveyHistoryLayoutDialogContent(
    private val dismissDialog: () -> Unit,
    private val isLoading: Boolean,
    private val items: List<SurveyEntry>,
    private val onShowCompensationPendingClick: () -> Unit,
    private val onLongClickHistoryItem: (String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // All five values are forwarded unchanged, and since they are fixed at construction,
        // showing new data needs a new instance.
        SurveyHistoryLayout(
            dismissDialog = dismissDialog,
            isLoading = isLoading,
            items = items,
            onShowCompensationPendingClick = onShowCompensationPendingClick,
            onLongClickHistoryItem = onLongClickHistoryItem,
        )
    }
}

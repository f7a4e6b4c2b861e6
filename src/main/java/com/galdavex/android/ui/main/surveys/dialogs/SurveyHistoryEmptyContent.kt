/*
 * Keeps the ColumnScope so SurveyHistoryEmpty, a ColumnScope extension, can be called later from a
 * plain composable lambda.
 */
package com.galdavex.android.ui.main.surveys.dialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

private class SurveyHistoryEmptyContent(
    private val scope: ColumnScope,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = scope.SurveyHistoryEmpty()
}

package com.galdavex.android.ui.main.surveys.qualification.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.galdavex.android.ui.main.surveys.layout.NextSurveyItem
import app.navigation.NextSurvey

internal class QualificationSuccessContent(
    private val qualification: NextSurvey,
    private val qualifiedState: MutableState<Boolean>,
    private val onClose: () -> Unit
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        NextSurveyItem(
            item = qualification,
            completed = qualifiedState.value,
            onClick = remember(qualification, onClose) {
                // The item is marked completed before the survey opens. onClose runs only after
                // openSurvey returns, and is skipped if openSurvey throws.
                suspend {
                    qualifiedState.value = true
                    openSurvey(qualification)
                    onClose()
                }
            }
        )
    }
}

package com.galdavex.android.ui.main.surveys.qualification.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.galdavex.android.ui.main.surveys.layout.SurveyCard
import app.navigation.NextSurvey
import kotlinx.coroutines.launch

internal class QualificationSuccessContent(
    private val qualification: NextSurvey,
    private val qualifiedState: MutableState<Boolean>,
    private val onClose: () -> Unit
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        val coroutineScope = rememberCoroutineScope()
        val onClick: suspend () -> Unit = remember(qualification, onClose) {
            // The item is marked completed before the survey opens. onClose runs only after
            // openSurvey returns, and is skipped if openSurvey throws.
            suspend {
                qualifiedState.value = true
                openSurvey(qualification)
                onClose()
            }
        }
        // The qualification's survey shows as the list's SurveyCard, as the survey success dialog
        // draws the next survey: it shimmers and takes no tap once completed; its tap runs onClick
        // in the card's scope.
        SurveyCard(
            survey = qualification.survey,
            gradient = null,
            highlighted = qualifiedState.value,
            enabled = false,
            visible = true,
            onImpression = qualification.onImpression,
            onClick = { coroutineScope.launch { onClick() } },
        )
    }
}

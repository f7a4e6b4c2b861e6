package com.galdavex.android.ui.main.surveys.fill.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.navigation.NextSurvey
import com.galdavex.android.ui.main.surveys.layout.SurveyCard

/**
 * The result dialogs' second way to the next survey: its card, as the list draws it (its
 * impression reported once shown). It shimmers and takes no tap while the next survey is being
 * started; a tap starts it as the main button does and closes the dialog.
 */
@Composable
internal fun SurveyErrorDialogScreenSecondaryButton(
    isActionButtonPending: MutableState<Boolean>,
    dismiss: () -> Unit,
    nextSurvey: NextSurvey,
) {
    SurveyCard(
        survey = nextSurvey.survey,
        gradient = null,
        highlighted = isActionButtonPending.value,
        enabled = false,
        visible = true,
        onImpression = nextSurvey.onImpression,
        onClick = {
            isActionButtonPending.value = true
            nextSurvey.start()
            dismiss()
        },
    )
}

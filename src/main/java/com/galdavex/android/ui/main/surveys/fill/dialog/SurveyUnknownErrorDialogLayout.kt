/*
 * Shows a general dialog for an unknown survey error, with an illustration, a headline and body
 * text. When a next survey is given, it adds a take-next button and shows the next survey's card
 * as the third button. Both share one remembered pending flag; clicking take-next sets it, which
 * disables Close. Dismiss requests go to onDismiss.
 */
package com.galdavex.android.ui.main.surveys.fill.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.GeneralDialogScreen
import app.navigation.NextSurvey

@Composable
fun SurveyUnknownErrorDialogLayout(
    onDismiss: () -> Unit,
    nextSurvey: NextSurvey?,
) {
    // Remembered without keys, so it survives recompositions and is never reset in this file.
    val isActionButtonPending = remember { mutableStateOf(false) }
    GeneralDialogScreen(
        onDismissRequest = onDismiss,
        image = PawnsImageSource
            .Drawable(R.drawable.il_survey_failure_other),
        title = stringResource(R.string.surveys_unknown_error_modal_headline),
        description = stringResource(R.string.surveys_unknown_error_modal_body),
        mainButton = if (nextSurvey != null) {
            // isLoading follows the pending flag, so the button reflects a start already in
            // progress after it is clicked.
            PawnsButtonSource
                .Filling(
                    text = DialogText
                        .Resource(R.string.surveys_take_the_next_survey),
                    duration = 5_000,
                    isLoading = isActionButtonPending.value,
                    onClick = remember(nextSurvey) {
                        // The flag is set before start() runs, so close is disabled for the
                        // whole start. Keying on nextSurvey keeps the handler stable across
                        // recompositions.
                        {
                            isActionButtonPending.value = true
                            nextSurvey.start()
                        }
                    }
                )
        } else {
            // With no next survey, both the main button and the card in the third slot are absent.
            null
        },
        secondaryButton = PawnsButtonSource
            .Text(
                text = DialogText
                    .Resource(R.string.common_close),
                enabled = !isActionButtonPending.value
            ),
        // The next survey's card (SurveyErrorDialogSecondaryButtonAction, built under the name
        // SurveyErrorDialogScreenSecondaryButton), only when there is one.
        thirdButton = {
            nextSurvey?.let {
                // Gets the same pending flag as the main button, so both read and show one state.
                SurveyErrorDialogScreenSecondaryButton(
                    dismiss = onDismiss,
                    nextSurvey = it,
                    isActionButtonPending = isActionButtonPending,
                )
            }
        },
    )
}

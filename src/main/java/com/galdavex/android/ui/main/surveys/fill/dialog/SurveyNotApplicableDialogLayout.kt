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

/**
 * The not-applicable sheet that offers the next survey (ConditionalContentLambda kind 0's call,
 * drawn as its unknown-error twin is): the not-applicable art and texts, a 5 s
 * filling button that starts the next survey and its card when there is one, and Close.
 */
@Composable
fun SurveyFailureNotApplicableDialogLayout(
    onDismiss: () -> Unit,
    nextSurvey: NextSurvey?,
) {
    // Starting the next survey disables Close and the card.
    val isActionButtonPending = remember { mutableStateOf(false) }
    GeneralDialogScreen(
        onDismissRequest = onDismiss,
        image = PawnsImageSource.Drawable(R.drawable.il_survey_not_applicable),
        title = stringResource(R.string.dialog_survey_not_applicable_title),
        description = stringResource(R.string.dialog_survey_not_applicable_message),
        mainButton = nextSurvey?.let {
            PawnsButtonSource.Filling(
                text = DialogText.Resource(R.string.surveys_take_the_next_survey),
                duration = 5_000,
                isLoading = isActionButtonPending.value,
                onClick = remember(it) {
                    {
                        isActionButtonPending.value = true
                        it.start()
                    }
                },
            )
        },
        secondaryButton = PawnsButtonSource.Text(
            text = DialogText.Resource(R.string.common_close),
            enabled = !isActionButtonPending.value,
        ),
        thirdButton = {
            nextSurvey?.let {
                SurveyErrorDialogScreenSecondaryButton(
                    dismiss = onDismiss,
                    nextSurvey = it,
                    isActionButtonPending = isActionButtonPending,
                )
            }
        },
    )
}

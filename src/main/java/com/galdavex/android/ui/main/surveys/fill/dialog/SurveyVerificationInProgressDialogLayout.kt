package com.galdavex.android.ui.main.surveys.fill.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.GeneralFullscreenDialogScreen
import app.navigation.NextSurvey

/**
 * Fullscreen dialog with the progress title and hourglass image. Its next-survey buttons exist
 * only when nextSurvey is non-null, and Close is always offered.
 */
@Composable
fun SurveyVerificationInProgressDialogLayout(
    onDismiss: () -> Unit,
    onCloseClick: () -> Unit,
    nextSurvey: NextSurvey?,
) {
    val isActionButtonPending = remember { mutableStateOf(false) }
    // The close icon runs onCloseClick and then onDismiss. It is remembered on both callbacks so
    // its identity changes only when either one does.
    val closeDialogCallback: () -> Unit = remember(onDismiss, onCloseClick) {
        {
            onCloseClick()
            onDismiss()
        }
    }
    // On the built GeneralFullscreenDialogScreen, as the success dialog: its dismiss is the close
    // icon's callback (a button without its own action runs it); the description is its message,
    // the next survey's card (the secondary button) its content; the buttons keep their order.
    // The kit closes the dialog after a button's own action, so Close runs the close
    // icon's callback.
    GeneralFullscreenDialogScreen(
        dismiss = closeDialogCallback,
        image = PawnsImageSource
            .Drawable(R.drawable.ic_hourglass_big),
        title = stringResource(R.string.survey_progress_dialog_title),
        message = stringResource(R.string.survey_progress_dialog_message),
        content = if (nextSurvey != null) {
            {
                SurveyErrorDialogScreenSecondaryButton(
                    isActionButtonPending = isActionButtonPending,
                    dismiss = onDismiss,
                    nextSurvey = nextSurvey
                )
            }
        } else {
            null
        },
        positiveButton = if (nextSurvey != null) {
            PawnsButtonSource
                .Filling(
                    text = DialogText
                        .Resource(R.string.surveys_take_the_next_survey),
                    duration = 5_000,
                    isLoading = isActionButtonPending.value,
                    onClick = remember(nextSurvey) {
                        // The pending flag goes up before the next survey starts, so Close stays
                        // disabled until it has launched.
                        {
                            isActionButtonPending.value = true
                            nextSurvey.start()
                        }
                    }
                )
        } else {
            null
        },
        negativeButton = PawnsButtonSource
            .Text(
                text = DialogText
                    .Resource(R.string.common_close),
                enabled = !isActionButtonPending.value,
                onClick = closeDialogCallback
            ),
    )
}

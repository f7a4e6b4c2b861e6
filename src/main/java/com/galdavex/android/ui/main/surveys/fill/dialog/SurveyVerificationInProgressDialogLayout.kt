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
    // onDismissRequest calls only onDismiss, so an outside dismiss skips onCloseClick, unlike the
    // close icon.
    GeneralFullscreenDialogScreen(
        onDismissRequest = onDismiss,
        onCloseClick = closeDialogCallback,
        canScrollable = false,
        footerInfoContent = null,
        image = PawnsImageSource
            .Drawable(R.drawable.ic_hourglass_big),
        title = stringResource(R.string.survey_progress_dialog_title),
        description = stringResource(R.string.survey_progress_dialog_message),
        secondaryButton = if (nextSurvey != null) {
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
        mainButton = if (nextSurvey != null) {
            PawnsButtonSource
                .Filling(
                    text = DialogText
                        .Resource(R.string.surveys_take_the_next_survey),
                    fillTimeMs = 5_000,
                    isWorking = isActionButtonPending.value,
                    onClick = remember(nextSurvey) {
                        // The pending flag goes up before start() suspends, so Close stays
                        // disabled until the next survey has launched.
                        suspend {
                            isActionButtonPending.value = true
                            nextSurvey.start()
                        }
                    }
                )
        } else {
            null
        },
        thirdButton = PawnsButtonSource
            .Text(
                text = DialogText
                    .Resource(R.string.common_close),
                enabled = !isActionButtonPending.value,
                onClick = onCloseClick
            ),
    )
}

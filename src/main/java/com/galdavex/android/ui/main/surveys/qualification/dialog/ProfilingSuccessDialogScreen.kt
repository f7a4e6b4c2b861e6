package com.galdavex.android.ui.main.surveys.qualification.dialog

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
 * Same icon as the profiling dialog below, but with no description and no balance progress. Back
 * and close both just call onDismiss.
 */
@Composable
fun showSuccessDialog(
    onDismiss: () -> Unit,
    amount: Double?
) {
    GeneralFullscreenDialogScreen(
        icon = PawnsImageSource.Drawable(R.drawable.il_qualifcation_success),
        title = stringResource(R.string.surveys_profiling_from_onboarding_completed_modal_title),
        content = { ProfilingRewardAmount(amount) },
        primaryButtonSource = PawnsButtonSource.Primary(DialogText.Resource(R.string.common_continue)),
        onBackClick = onDismiss,
        onCloseClick = onDismiss
    )
}

@Composable
fun ProfilingSuccessDialogScreen(
    onDismiss: () -> Unit,
    amount: Double?,
    currentBalance: Double,
    maxBalance: Double,
    nextSurvey: NextSurvey?,
    onCloseClick: () -> Unit,
) {
    // Starts false and turns true once the next survey is being opened. It switches the filling
    // button to its action state and stops the Close button from dismissing the parent.
    val qualification = remember { mutableStateOf(false) }
    // Remembered so the close lambda keeps one identity until either callback changes.
    // onCloseClick runs before onDismiss.
    val onCloseAction = remember(onDismiss, onCloseClick) {
        {
            onCloseClick()
            onDismiss()
        }
    }

    GeneralFullscreenDialogScreen(
        icon = PawnsImageSource.Drawable(R.drawable.il_qualifcation_success),
        title = stringResource(R.string.surveys_profiling_completed_modal_title),
        description = stringResource(R.string.surveys_profiling_completed_modal_description),
        content = { SurveyEarnedContent(amount, currentBalance, maxBalance) },
        primaryButtonSource = when (nextSurvey) {
            // With no next survey there is only a plain Close button. It dismisses the parent only
            // while qualification is still false.
            null -> PawnsButtonSource.Text(
                text = DialogText.Resource(R.string.common_close),
                parentDismissOnClick = !qualification.value,
                onClick = onCloseClick,
            )

            else -> PawnsButtonSource.Filling(
                text = DialogText.Resource(R.string.surveys_qualification_completed_modal_cta_button),
                progress = 0,
                hasActionButton = qualification.value,
                onClickAction = remember(nextSurvey) {
                    // The flag is set before the suspend call, so the button changes state while
                    // the survey is still opening.
                    suspend {
                        qualification.value = true
                        openSurvey(nextSurvey)
                    }
                }
            )
        },
        onBackClick = onDismiss,
        onCloseClick = onCloseAction
    )
}

/*
 * Two composables build fullscreen success dialogs on GeneralFullscreenDialogScreen, and both use
 * the same illustration. showSuccessDialog shows a title, the reward amount when it is positive,
 * and a continue button, with onDismiss as its dismiss. ProfilingSuccessDialogScreen adds a
 * message and a SurveyEarnedContent body, and picks its button from nextSurvey: a close button
 * when nextSurvey is null, otherwise a filling button that launches openSurvey in a remembered
 * coroutine scope. A remembered qualification flag is set when that survey is launched. The flag
 * drives the button's loading state and stops the close button from calling onDismiss.
 */
package com.galdavex.android.ui.main.surveys.qualification.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.formatPrice
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.GeneralFullscreenDialogScreen
import app.navigation.NextSurvey
import kotlinx.coroutines.launch

/**
 * The content slot defers to ProfilingRewardAmount, so a null or non-positive amount leaves the
 * slot empty under the title.
 */
@Composable
fun showSuccessDialog(
    onDismiss: () -> Unit,
    amount: Double?
) {
    GeneralFullscreenDialogScreen(
        dismiss = onDismiss,
        image = PawnsImageSource.Drawable(R.drawable.il_qualifcation_success),
        title = stringResource(R.string.surveys_profiling_from_onboarding_completed_modal_title),
        content = { ProfilingRewardAmount(amount) },
        positiveButton = PawnsButtonSource.Primary(DialogText.Resource(R.string.common_continue)),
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
    // Starts false and turns true only in the next-survey button's coroutine. Being remembered, it
    // survives recomposition but resets when the dialog leaves composition.
    val qualification = remember { mutableStateOf(false) }
    // Keyed on both callbacks, so the lambda is rebuilt only when either changes. It runs
    // onCloseClick first, then onDismiss.
    val onCloseAction = remember(onDismiss, onCloseClick) {
        {
            onCloseClick()
            onDismiss()
        }
    }
    // This scope is cancelled when the dialog leaves composition, so a pending launch from the
    // button does not outlive the dialog.
    val scope = rememberCoroutineScope()

    GeneralFullscreenDialogScreen(
        // The frame's dismiss is the close: a button without its own action runs it.
        dismiss = onCloseAction,
        image = PawnsImageSource.Drawable(R.drawable.il_qualifcation_success),
        title = stringResource(R.string.surveys_profiling_completed_modal_title),
        message = stringResource(R.string.surveys_profiling_completed_modal_description),
        content = { with(SurveyEarnedContent(amount, currentBalance, maxBalance)) { Content() } },
        positiveButton = when (nextSurvey) {
            // onCloseClick always runs, but onDismiss runs only while qualification is false. Once
            // a survey was opened (flag true), a tap here calls onCloseClick alone.
            null -> PawnsButtonSource.Text(
                text = DialogText.Resource(R.string.common_close),
                onClick = {
                    onCloseClick()
                    if (!qualification.value) onDismiss()
                },
            )

            else -> PawnsButtonSource.Filling(
                text = DialogText.Resource(R.string.surveys_qualification_completed_modal_cta_button),
                isLoading = qualification.value,
                // The flag is set before the survey opens, so the button changes state while the
                // survey is still opening.
                onClick = {
                    scope.launch {
                        qualification.value = true
                        openSurvey(nextSurvey)
                    }
                }
            )
        },
    )
}

/** Opens the offered survey through its own click handler. */
internal fun openSurvey(nextSurvey: NextSurvey) = nextSurvey.onClick(nextSurvey.survey)

/** The reward of the completed profile, when there is one. */
@Composable
internal fun ColumnScope.ProfilingRewardAmount(amount: Double?) {
    // Null, 0.0 or a negative amount renders nothing. For example, 1.5 renders its formatPrice
    // text in the amount style.
    amount?.takeIf { it > 0.0 }?.let {
        Text(text = it.formatPrice(), style = PawnsTheme.typography.amount)
    }
}

package com.galdavex.android.ui.main.surveys

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dialog.DialogFactory
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.widget.AuthenticationPanel

/**
 * The locked survey's dialog (LockedSurveyDialogContent.java in Kotlin): the locked illustration,
 * then, while profiling is asked for (the state's profilingInfo), the profiling texts and a button
 * that starts it (onProfilingClick); else the locked texts and, when [survey] is given, a button
 * that takes that survey through onSurveyClick with [callback]. Close dismisses the dialog.
 */
@Composable
internal fun LockedSurveyDialogContent(
    dialog: DialogFactory,
    viewModel: SurveysViewModel,
    survey: Survey?,
    callback: suspend () -> Unit,
) {
    val onDismiss = remember(dialog) { { dialog.dismissAllowingStateLoss() } }
    // Title, message and button each read the state, and each checks profilingInfo.
    val profiling = viewModel.state.value.profilingInfo != null
    val title = stringResource(if (profiling) R.string.surveys_locked_profiling_title else R.string.surveys_locked_title)
    val message = stringResource(if (profiling) R.string.surveys_locked_profiling_message else R.string.surveys_locked_message)
    val primary = when {
        profiling -> PawnsButtonSource.Primary(
            DialogText.Resource(R.string.surveys_locked_profiling_button_complete),
            onClick = remember(viewModel) { { viewModel.onProfilingClick() } },
        )
        survey != null -> PawnsButtonSource.Primary(
            DialogText.Resource(R.string.surveys_locked_button_complete_survey),
            onClick = remember(viewModel, survey, callback) { { viewModel.onSurveyClick(survey, callback) } },
        )
        else -> null
    }
    AuthenticationPanel(
        onDismiss = onDismiss,
        image = PawnsImageSource.Drawable(R.drawable.il_surveys_locked_complete),
        title = title,
        subtitle = message,
        primaryButton = primary,
        secondaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
    )
}

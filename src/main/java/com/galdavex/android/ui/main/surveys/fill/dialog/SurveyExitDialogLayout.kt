/*
 * Builds the survey exit confirmation as an AuthenticationPanel with a title and two buttons,
 * passing the caller's three callbacks straight through without holding any state of its own.
 */
package com.galdavex.android.ui.main.surveys.fill.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.widget.AuthenticationPanel

/**
 * Refresh fills the panel's primary slot with secondary styling, while confirm fills the secondary
 * slot with destructive styling. The title and both labels are read through stringResource, so
 * they follow the current locale configuration.
 */
@Composable
fun SurveyExitDialogLayout(
    onDismiss: () -> Unit,
    onRefreshClick: () -> Unit,
    onConfirmClick: () -> Unit
) {
    // The panel's close button cancels; refresh reloads the page, confirm leaves the survey.
    AuthenticationPanel(
        onDismiss = onDismiss,
        title = stringResource(R.string.survey_close_dialog_title),
        primaryButton = PawnsButtonSource.Secondary(
            text = DialogText.Resource(R.string.common_refresh),
            onClick = onRefreshClick
        ),
        secondaryButton = PawnsButtonSource.Destructive(
            text = DialogText.Resource(R.string.common_confirm),
            onClick = onConfirmClick
        ),
    )
}

package com.galdavex.android.ui.main.surveys.fill.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.surveys.SurveyClosingOption
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.ui.main.surveys.dialogs.SurveyExitWithClosureOptionsContent
import com.galdavex.android.widget.PawnsDialog

/**
 * The exit dialog that asks why the survey is left (SurveyFillHelpers.showExitDialog, for a survey
 * that requires a closure reason): the reasons to choose from, Confirm with the chosen one, Cancel,
 * and Refresh, which reloads the page ([onRefreshClick], the helpers' reload action).
 */
@Composable
internal fun SurveyExitWithClosureDialogLayout(
    onDismiss: () -> Unit,
    closureOptions: List<SurveyClosingOption>,
    onConfirmClick: (SurveyClosingOption) -> Unit,
    onRefreshClick: () -> Unit,
) {
    // The selection starts empty, so Confirm stays disabled until an option is tapped. remember
    // keeps it across recompositions only, not across configuration changes.
    val selectedOption = remember { mutableStateOf<SurveyClosingOption?>(null) }
    val options = remember(closureOptions) { SurveyExitWithClosureOptionsContent(closureOptions, selectedOption) }

    PawnsDialog(
        onDismiss = onDismiss,
        title = stringResource(R.string.survey_close_dialog_title),
        titleStyle = PawnsTheme.typography.title,
        showCloseButton = false,
        primaryButton = PawnsButtonSource.Destructive(
            text = DialogText.Resource(R.string.common_confirm),
            enabled = selectedOption.value != null,
            onClick = {
                selectedOption.value?.let { option ->
                    onConfirmClick(option)
                    // Dismissal happens only after the selected option is passed on. A tap with no
                    // selection does nothing and leaves the dialog open.
                    onDismiss()
                }
            }
        ),
        secondaryButton = PawnsButtonSource.Text(
            text = DialogText.Resource(R.string.common_cancel)
        ),
        tertiaryButton = PawnsButtonSource.Secondary(
            text = DialogText.Resource(R.string.common_refresh),
            onClick = onRefreshClick
        ),
        // The rows' slot takes a key that they don't read.
        content = { options.content(this, "") },
    )
}

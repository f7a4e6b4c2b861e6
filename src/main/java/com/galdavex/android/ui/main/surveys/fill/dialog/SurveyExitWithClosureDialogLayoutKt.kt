package com.galdavex.android.ui.main.surveys.fill.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.surveys.SurveyClosingOption
import com.galdavex.android.ui.main.surveys.fill.SurveyFillUiState
import com.galdavex.android.widget.PawnsDialog
import theme.LocalAppTypography

@Composable
internal fun SurveyExitWithClosureDialogLayout(
    onDismiss: () -> Unit,
    closureOptions: List<SurveyClosingOption>,
    onConfirmClick: (Any) -> Unit,
    uiState: SurveyFillUiState?
) {
    // The selection starts empty, so Confirm stays disabled until an option is tapped. remember
    // keeps it across recompositions only, not across configuration changes.
    val selectedOption = remember { mutableStateOf<SurveyClosingOption?>(null) }

    PawnsDialog(
        onDismiss = onDismiss,
        title = stringResource(R.string.survey_close_dialog_title),
        titleStyle = LocalAppTypography.current.dialogTitle,
        isLoading = false,
        showCloseButton = false,
        primaryButton = PawnsButtonSource.Destructive(
            text = DialogText.Resource(R.string.common_confirm),
            isEnabled = selectedOption.value != null,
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
            state = uiState
        ),
        content = SurveyClosureContent(
            closureOptions = closureOptions,
            selectedOption = selectedOption
        )
    )
}

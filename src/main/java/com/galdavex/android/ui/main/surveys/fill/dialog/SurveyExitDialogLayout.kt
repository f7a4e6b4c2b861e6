package com.galdavex.android.ui.main.surveys.fill.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import resources.StringResources
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.ui.main.surveys.fill.SurveyFillUiState
import com.galdavex.android.widget.AuthenticationPanel

@Composable
fun SurveyExitDialogLayout(
    onDismiss: () -> Unit,
    uiState: SurveyFillUiState,
    onConfirmClick: () -> Unit
) {
    // The confirm action is wrapped in a suspend lambda that is kept across recompositions and
    // rebuilt only when onConfirmClick changes. The cancel button gets no click handler here.
    AuthenticationPanel(
        onDismissRequest = onDismiss,
        title = StringResources.stringResource(R.string.survey_close_dialog_title),
        primaryButton = PawnsButtonSource.Secondary(
            text = DialogText.Resource(R.string.common_refresh),
            onClick = uiState
        ),
        secondaryButton = PawnsButtonSource.Destructive(
            text = DialogText.Resource(R.string.common_confirm),
            onClick = remember(onConfirmClick) { suspend { onConfirmClick() } }
        ),
        tertiaryButton = PawnsButtonSource.Text(
            text = DialogText.Resource(R.string.common_cancel),
        )
    )
}

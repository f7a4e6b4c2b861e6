/*
 * Renders a bottom sheet where the user edits an email text for a friend, then sends or cancels
 * it. All shown content comes from state.sendText, and each user action goes back through a
 * callback, so the caller owns every state change.
 */
package com.galdavex.android.ui.main.referrals.dialogs

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.getErrorMessage
import com.galdavex.android.dto.isInvalid
import com.galdavex.android.dto.isValid
import com.galdavex.android.theme.localDimensions
import com.galdavex.android.theme.localTextStyles
import com.galdavex.android.ui.main.referrals.ReferralsViewModel
import com.galdavex.android.widget.PawnsBottomSheetScreen
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsButtonText
import com.galdavex.android.widget.PawnsTextAuto
import com.galdavex.android.widget.PawnsTextFieldString

/**
 * Holds no state of its own: typed text only appears once the caller updates state.sendText from
 * onTextChanged.
 */
@Composable
fun SendReferralsEmailLayout(
    state: ReferralsViewModel.ReferralsUiState,
    onTextChanged: (String) -> Unit,
    onSendClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    PawnsBottomSheetScreen {
        PawnsTextAuto(
            text = stringResource(id = R.string.your_email_to_a_friend),
            textAlign = TextAlign.Center,
            style = localTextStyles.current.title
        )

        // Shows sendText.first and marks an error from sendText.second, the validation result
        // paired with that text. The field accepts multi-line input and grows to at most 10 lines.
        PawnsTextFieldString(
            modifier = Modifier.padding(top = localDimensions.current.textFieldSpacing),
            value = state.sendText.first,
            onValueChange = onTextChanged,
            label = stringResource(id = R.string.edit_email_here),
            placeholder = stringResource(id = R.string.referrals_send_email_dialog_text_placeholder),
            isError = state.sendText.second.isInvalid(),
            errorMessage = state.sendText.second.getErrorMessage(),
            singleLine = false,
            maxLines = 10
        )

        // Send stays disabled until sendText.second reports valid, so onSendClick fires only for
        // text that passed validation.
        PawnsButtonPrimary(
            modifier = Modifier.padding(top = localDimensions.current.buttonSpacing),
            text = stringResource(id = R.string.common_send),
            enabled = state.sendText.second.isValid(),
            onClick = onSendClick
        )

        // Cancel has no enabled condition and can always be clicked.
        PawnsButtonText(
            modifier = Modifier.padding(top = localDimensions.current.cancelButtonSpacing),
            text = stringResource(id = R.string.common_cancel),
            onClick = onCancelClick
        )
    }
}

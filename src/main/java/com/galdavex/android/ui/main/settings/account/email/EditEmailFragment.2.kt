/*
 * Draws the email-change screen as a stateless composable: an illustration, a centered headline,
 * one email field and a save button stacked inside PawnsScreen. Everything shown comes from the
 * passed State, and every user action goes back through the three callbacks, so the caller owns
 * the text and its validation. The email Pair carries the typed text first and its Validation
 * second, and that Validation drives both the field's error display and whether saving is allowed.
 */
package com.galdavex.android.ui.main.settings.account.email

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdavex.android.R
import com.galdavex.android.dto.getErrorMessage
import com.galdavex.android.dto.isInvalid
import com.galdavex.android.dto.isValid
import com.galdavex.android.theme.localDimensions
import com.galdavex.android.theme.localTextStyles
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsTextAuto
import com.galdavex.android.widget.PawnsTextFieldString

@Composable
@Suppress("LongMethod")
internal fun EditEmailScreen(
    state: EditEmailViewModel.State,
    onBackClick: () -> Unit,
    onEmailTyped: (String) -> Unit,
    onSaveClick: () -> Unit
) {
    PawnsScreen(onBackClick = onBackClick) {
        // With a null content description, accessibility services skip this illustration.
        Image(
            painter =
                painterResource(id = R.drawable.il_edit_email),
            contentDescription = null
        )

        PawnsTextAuto(
            text = stringResource(id = R.string.account_settings_new_email),
            modifier =
                Modifier
                    .padding(top = localDimensions.current.titleSpacing),
            style =
                localTextStyles.current.headline,
            align = TextAlign.Center
        )

        // The field shows state.email.first verbatim and only reports edits through onEmailTyped,
        // so the visible text changes only once the caller supplies a new State.
        PawnsTextFieldString(
            modifier =
                Modifier
                    .padding(top = localDimensions.current.fieldSpacing),
            text = state.email.first,
            label = stringResource(id = R.string.account_settings_email),
            hint = stringResource(id = R.string.account_settings_email_placeholder),
            isError = state.email.second.isInvalid,
            errorText = state.email.second.getErrorMessage(),
            onValueChange = onEmailTyped
        )

        // Saving is enabled only while the current Validation is valid, and the spinner mirrors
        // State.isLoading.
        PawnsButtonPrimary(
            modifier =
                Modifier
                    .padding(top = localDimensions.current.fieldSpacing),
            text = stringResource(id = R.string.common_save),
            onClick = onSaveClick,
            enabled = state.email.second.isValid,
            loading = state.isLoading
        )
    }
}

/*
 * Builds the forgot-password screen body as a ColumnScope lambda: a centred heading and
 * subheading, the email field, a weighted gap and the send-reset-link button. The email pair
 * supplies both the field text and its validation result. The field is marked as an error when
 * that result reports one, and shows a message only when the result is an InvalidResource; any
 * other result gives no error text. The button is enabled only while the email result passes
 * isValid, and its loading state follows state.isLoading.
 */
package com.galdavex.android.ui.authentication.forgotpassword

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import com.galdavex.android.R
import com.galdavex.android.extensions.semanticLabel
import com.galdavex.android.widget.GapWeight
import com.galdavex.android.widget.PawnsButton
import com.galdavex.android.widget.PawnsTextFieldWithValue
import com.galdavex.android.widget.StyledText
import app.navigation.InvalidResource
import app.navigation.isError
import app.navigation.isValid
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalTextStyles

/**
 * Returns a lambda instead of being composable itself, so stringResource and the Local values are
 * read only when the caller invokes it inside a column; because state is captured, each keystroke
 * sent to onEmailTyped shows up only after the content is rebuilt with the new state.
 */
fun ForgotPasswordScreenContent(
    state: ForgotPasswordState,
    onEmailTyped: (email: String) -> Unit,
    onSendResetLinkClick: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    StyledText(
        text = stringResource(R.string.forgot_password_heading),
        textAlign = TextAlign.Center,
        style = LocalTextStyles.current.headline,
    )



    StyledText(
        text = stringResource(R.string.forgot_password_subheading),
        textAlign = TextAlign.Center,
        style = LocalTextStyles.current.body,
        modifier = Modifier
            .padding(top = LocalDimensions.current.headingSpacing),
    )



    PawnsTextFieldWithValue(
        value = state.email.first,
        isError = state.email.second.isError(),
        errorText = (state.email.second as? InvalidResource)?.resource?.let { stringResource(it) },
        modifier = Modifier
            .padding(top = LocalDimensions.current.fieldSpacing),
        label = stringResource(R.string.login_email_input_label),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done,
        ),
        textModifier = Modifier
            .testTag("ForgotPassword:Email")
            .semanticLabel("Email address"),
        onValueChange = onEmailTyped,
    )

    GapWeight()

    PawnsButton(
        text = stringResource(R.string.forgot_password_send_reset_link),
        enabled = state.email.second.isValid(),
        modifier = Modifier
            .testTag("ForgotPassword:Continue")
            .padding(top = LocalDimensions.current.buttonSpacing),
        icon = R.drawable.ic_send,
        isLoading = state.isLoading,
        onClick = onSendResetLinkClick,
    )
}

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
import com.galdavex.android.widget.ColumnWeighted
import com.galdavex.android.widget.PawnsButtons
import com.galdavex.android.widget.PawnsTextFieldWithValue
import com.galdavex.android.widget.StyledText
import status.CouponStatusUtils
import theme.ThemeLocals

/**
 * Returns the body as a ColumnScope lambda instead of drawing it, so the caller supplies the
 * column that hosts it.
 */
fun ForgotPasswordScreenContent(
    state: ForgotPasswordState,
    onEmailTyped: (email: String) -> Unit,
    onSendResetLinkClick: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    StyledText(
        text = stringResource(R.string.forgot_password_heading),
        textAlign = TextAlign.Center,
        style = ThemeLocals.typography.current.headline,
    )



    StyledText(
        text = stringResource(R.string.forgot_password_subheading),
        textAlign = TextAlign.Center,
        style = ThemeLocals.typography.current.body,
        modifier = Modifier
            .padding(top = ThemeLocals.dimens.current.headingSpacing),
    )



    PawnsTextFieldWithValue(
        text = state.email.first,
        error = CouponStatusUtils.isError(state.email.second),
        errorMessage = CouponStatusUtils.errorMessage(state.email.second),
        modifier = Modifier
            .padding(top = ThemeLocals.dimens.current.fieldSpacing),
        name = stringResource(R.string.login_email_input_label),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done,
        ),
        qaModifier = Modifier
            .testTag("ForgotPassword:Email")
            .semanticLabel("Email address"),
        onValueChanged = onEmailTyped,
    )

    ColumnWeighted()

    PawnsButtons.styledButtonRes(
        uiTextRes = R.string.forgot_password_send_reset_link,
        enabled = CouponStatusUtils.isValidResult(state.email.second),
        modifier = Modifier
            .testTag("ForgotPassword:Continue")
            .padding(top = ThemeLocals.dimens.current.buttonSpacing),
        icon = R.drawable.ic_send,
        isLoading = state.isLoading,
        onClick = onSendResetLinkClick,
    )
}

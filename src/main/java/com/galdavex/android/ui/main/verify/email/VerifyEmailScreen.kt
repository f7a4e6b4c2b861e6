/*
 * Renders the email verification screen from a VerifyEmailState and forwards its three button taps
 * to the callbacks passed in, keeping no state of its own. The body shows an illustration, a
 * title, a description and a resend text button. A bottom bar holds the done and logout buttons.
 * Each button reads its own loading flag from the state, so one action in progress leaves the
 * other buttons as they are.
 */
package com.galdavex.android.ui.main.verify.email

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsButtonSecondary
import com.galdavex.android.widget.PawnsButtonText
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsText

/**
 * Email verification screen with resend, done and logout actions.
 */
@Composable
fun VerifyEmailScreen(
    state: VerifyEmailState,
    onResendClick: () -> Unit,
    onDoneClick: () -> Unit,
    onLogoutClick: () -> Unit
) {
    // The empty handler consumes system back presses, so going back does nothing while this screen
    // is composed.
    BackHandler {}

    // The theme background is read once and used as the first stop of the gradient.
    val background = PawnsTheme.colors.background

    // The gradient runs from the background at the top to gradientEnd at one third of the height,
    // and stays gradientEnd below that. The screen's own background is transparent so the gradient
    // shows through.
    PawnsScreen(
        modifier = Modifier.background(
            Brush.verticalGradient(
                0f to background,
                0.33f to PawnsTheme.colors.gradientEnd
            )
        ),
        testTag = "VerifyEmail",
        padding = null,
        backgroundColor = Color.Transparent,
        horizontalAlignment = Alignment.CenterHorizontally,
        bottomBar = {
            // The done button shows loading from state.isLoadingDone; the logout button below
            // follows state.isLoadingLogout independently.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                PawnsButtonPrimary(
                    text = stringResource(R.string.common_done),
                    onClick = onDoneClick,
                    modifier = Modifier.testTag("VerifyEmail:Done"),
                    isLoading = state.isLoadingDone,
                )
                // The bottom padding uses spacingBottom to keep the last button clear of the
                // screen edge.
                PawnsButtonSecondary(
                    text = stringResource(R.string.settings_logout),
                    onClick = onLogoutClick,
                    modifier = Modifier.padding(top = PawnsTheme.dimens.spacingMedium, bottom = PawnsTheme.dimens.spacingBottom),
                    isLoading = state.isLoadingLogout,
                    leadingIcon = R.drawable.ic_log_out,
                )
            }
        },
    ) {
        PawnsImage(
            modifier = Modifier.padding(top = PawnsTheme.dimens.screenTopPadding),
            source = PawnsImageSource.Drawable(R.drawable.il_email_sent),
        )
        PawnsText(
            stringResource(R.string.email_verification_dialog_title),
            Modifier.padding(top = PawnsTheme.dimens.spacingLarge),
            style = PawnsTheme.typography.title,
            textAlign = TextAlign.Center,
        )
        PawnsText(
            state.email?.let { stringResource(R.string.email_verification_dialog_description, it) }
                ?: stringResource(R.string.email_verification_dialog_description_without_email),
            Modifier.padding(top = PawnsTheme.dimens.spacingMedium),
            style = PawnsTheme.typography.body,
            textAlign = TextAlign.Center,
        )
        // While a resend is loading, the button is disabled rather than showing a spinner, so
        // repeated taps are ignored.
        PawnsButtonText(
            text = stringResource(R.string.common_resend),
            onClick = onResendClick,
            modifier = Modifier.padding(top = PawnsTheme.dimens.spacingMedium).testTag("VerifyEmail:Resend"),
            enabled = !state.isLoadingResend,
        )
    }
}

/*
 * Builds the Compose UI for the two-factor authentication settings screen and its result dialogs.
 * TwoFactorAuthContent reads TwoFactorAuthState.isEnabled and picks the body. Null shows a loader,
 * true shows a status card that offers contact support, and false shows the numbered setup steps
 * with a code input and a confirm/cancel bottom bar. These composables keep no state of their own:
 * everything shown comes from the state object, and every action is handed back to the caller
 * through the callback parameters unchanged. The two success dialogs are rendered by
 * TwoFactorAuthDialogLambda.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.widget.AuthenticationPanel
import com.galdavex.android.widget.CodeInput
import com.galdavex.android.widget.IconButton
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsButtonText
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsLoader
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.StyledCardButton
import com.galdavex.android.widget.StyledText

object TwoFactorAuthComposables {
    @Composable
    fun TwoFactorAuthContent(
        state: TwoFactorAuthState,
        onBackClick: () -> Unit,
        onInfoClick: () -> Unit,
        onSendEmailClick: () -> Unit,
        onCodeChange: (String) -> Unit,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        onDiscardClick: () -> Unit,
        onContactSupportClick: () -> Unit,
    ) {
        // The screen title is fixed, and the info icon in the end slot runs onInfoClick, which the
        // caller uses to open the explanatory dialog.
        PawnsScreen(
                title = stringResource(R.string.account_settings_two_factor),
                endContent = {
                    IconButton(Modifier.testTag("TwoFactorSettings:Info"), R.drawable.ic_info_outline, onClick = onInfoClick)
                },
                onBackClick = onBackClick,
                bottomBar = {
                    if (state.isEnabled == false) {
                        // Confirm stays disabled until the code has six characters. The cancel
                        // button runs onDiscardClick; onSecondaryClick, the panel's onDismiss, has no slot in the
                        // kit's buttons.
                        Column(Modifier.fillMaxWidth()) {
                            // isLoading follows state.isPrimaryActionLoading, so the button shows
                            // progress while a confirm request is running. With code "12345",
                            // isCodeComplete is false and the button stays disabled.
                            PawnsButtonPrimary(stringResource(R.string.confirm), onPrimaryClick, Modifier.fillMaxWidth().testTag("TwoFactorSettings:Confirm"),
                                    enabled = state.isCodeComplete, isLoading = state.isPrimaryActionLoading)
                            PawnsButtonText(stringResource(R.string.cancel), onDiscardClick, Modifier.fillMaxWidth())
                        }
                    }
                },
                content = {
                    when (state.isEnabled) {
                        // The content lambda's receiver is passed on as the ColumnScope so the
                        // loader can centre itself horizontally.
                        null -> ScopedContent(this)
                        // In the enabled state there is no code input: the card's only action is
                        // the contact-support button.
                        true -> DisableCard(onContactSupportClick)
                        false -> TwoFactorAuthScaffold(
                            state = state,
                            onPrimaryClick = onPrimaryClick,
                            onCodeChange = onCodeChange,
                            onSendEmailClick = onSendEmailClick,
                        )
                    }
                },
        )
    }

    /**
     * The card emits its image, texts and button straight into the caller's layout, so it depends
     * on the screen's column for vertical stacking.
     */
    @Composable
    fun DisableCard(onContactSupportClick: () -> Unit) {
        PawnsImage(source = PawnsImageSource.Drawable(R.drawable.account_settings_two_factor_successfully_enabled))
        StyledText(text = stringResource(R.string.two_factor_auth_disable_card_status), style = LocalTextStyles.current.body)
        StyledText(
                text = stringResource(R.string.two_factor_auth_disable_card_lost_keys),
                modifier = Modifier.padding(top = LocalDimensions.current.contentSpacing),
                color = LocalPawnsColors.current.secondaryText,
                textAlign = TextAlign.Center,
                style = LocalTextStyles.current.bodySmall
        )
        PawnsButtonPrimary(
                stringResource(R.string.two_factor_auth_disable_card_contact_support),
                onClick = onContactSupportClick,
                modifier = Modifier.padding(top = LocalDimensions.current.sectionSpacing),
        )
    }

    /**
     * Shows the setup steps as numbered badges. Step 2 uses the secret string itself as its
     * description, so the user can type it by hand, and the step appears only once state.secret is
     * non-null.
     */
    @Composable
    fun TwoFactorAuthScaffold(
        state: TwoFactorAuthState,
        onPrimaryClick: () -> Unit,
        onCodeChange: (String) -> Unit,
        onSendEmailClick: () -> Unit,
    ) {
        StyledCardButton {
            TitleWithDescription(
                title = "1",
                description = stringResource(R.string.two_factor_auth_main_scan_code),
            )
            state.secret?.let { secret ->
                TitleWithDescription(
                    title = "2",
                    description = secret,
                )
            }
            // The third step (confirming the mailed link) comes in with the secret.
            AnimatedVisibility(visible = state.secret != null) { EnableStep3Content() }
            // autoSubmit is off and onDoneClick is bound to the same onPrimaryClick as the Confirm
            // button, so the keyboard action and the button both follow one submit path. Each edit
            // goes back to the caller through onCodeChange, and the value shown is always
            // state.code.
            CodeInput(
                modifier = Modifier.testTag("TwoFactorSettings:Code"),
                value = state.code,
                autoSubmit = false,
                onType = onCodeChange,
                onDoneClick = onPrimaryClick,
            )
            // The send-email button is visible only until isActivationEmailSent turns true, after
            // which it is removed from the card.
            if (!state.isActivationEmailSent) {
                PawnsButtonPrimary(
                    stringResource(R.string.two_factor_auth_main_send_email_button),
                    onClick = onSendEmailClick,
                )
            }
        }
    }

    /**
     * Takes the ColumnScope as a parameter because align(Alignment.Horizontal) exists only inside
     * a column scope. with(scope) makes that modifier available here.
     */
    @Composable
    fun ScopedContent(scope: ColumnScope) {
        with(scope) {
            PawnsLoader(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        }
    }

    @Composable
    fun TitleWithDescription(title: String, description: String) {
        // Centring vertically keeps the 40 dp badge level with the description when the
        // description wraps onto several lines.
        Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = LocalDimensions.current.itemSpacing),
                verticalAlignment = Alignment.CenterVertically
        ) {
            // Round badge holding the title, followed by the description text
            Box(
                    modifier = Modifier
                        .background(LocalPawnsColors.current.badge, CircleShape)
                        .size(40.dp),
                    contentAlignment = Alignment.Center
            ) {
                Text(title, style = LocalTextStyles.current.bodyBold)
            }
            StyledText(
                    text = description,
                    modifier = Modifier.padding(start = LocalDimensions.current.contentSpacing),
                    style = LocalTextStyles.current.body
            )
        }
    }

    /**
     * The disabled-success and enabled-success dialogs differ only in image and title. Both offer
     * a single Close button, and dismissing runs the caller's onDismiss.
     */
    @Composable
    fun DisabledSuccessDialog(onDismiss: () -> Unit) {
        AuthenticationPanel(
            onDismiss = onDismiss,
            image = PawnsImageSource.Drawable(R.drawable.account_settings_two_factor_successfully_disabled),
            title = stringResource(R.string.account_settings_two_factor_successfully_disabled),
            primaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
        )
    }


    @Composable
    fun EnabledSuccessDialog(onDismiss: () -> Unit) {
        AuthenticationPanel(
            onDismiss = onDismiss,
            image = PawnsImageSource.Drawable(R.drawable.account_settings_two_factor_successfully_enabled),
            title = stringResource(R.string.account_settings_two_factor_successfully_enabled),
            primaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
        )
    }
}

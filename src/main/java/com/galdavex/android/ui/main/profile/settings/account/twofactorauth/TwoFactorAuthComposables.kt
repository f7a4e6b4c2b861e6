package com.galdavex.android.ui.main.profile.settings.account.twofactorauth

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
import com.galdavex.android.widget.PawnsComponents
import com.galdavex.android.widget.PawnsWidgets
import strings.StringResources
import theme.ThemeLocals

/**
 * Holds the two-factor settings screen and the success dialogs shown after enabling or disabling
 * it.
 */
object TwoFactorAuthComposables {
    @Composable
    fun TwoFactorAuthContent(
        state: State,
        onBackClick: () -> Unit,
        onInfoClick: () -> Unit,
        onSendEmailClick: () -> Unit,
        onCodeChange: (String) -> Unit,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        onDiscardClick: () -> Unit,
        onContactSupportClick: () -> Unit,
    ) {
        PawnsComponents.PawnsScreen(
                title = StringResources.text(R.string.account_settings_two_factor),
                actions = {
                    PawnsWidgets.InfoButton(onClick = onInfoClick)
                },
                onBackClick = onBackClick,
                bottomBar = {
                    if (state.isEnabled == false) {
                        // Confirm stays disabled until the code has six characters. The cancel
                        // button runs onDiscardClick, while onSecondaryClick is passed as
                        // onDismiss.
                        PawnsWidgets.SourceButtonsPanel(
                                primaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.confirm)),
                                secondaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.cancel)),
                                isPrimaryEnabled = state.isCodeComplete,
                                isPrimaryLoading = state.isPrimaryActionLoading,
                                onPrimaryClick = onPrimaryClick,
                                onSecondaryClick = onDiscardClick,
                                onDismiss = onSecondaryClick,
                        )
                    }
                },
                content = {
                    when (state.isEnabled) {
                        // The column scope is passed explicitly because align(CenterHorizontally)
                        // is only available inside ColumnScope.
                        null -> ScopedContent(this)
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
     * Shown while two-factor is on. The only action here is contacting support, and it reuses the
     * enabled-state image.
     */
    @Composable
    fun DisableCard(onContactSupportClick: () -> Unit) {
        PawnsWidgets.ImageLabelRow(
                xml = PawnsImageSource.Drawable(R.drawable.account_settings_two_factor_successfully_enabled),
                text = StringResources.text(R.string.two_factor_auth_disable_card_status)
        )
        PawnsComponents.StyledText(
                text = StringResources.text(R.string.two_factor_auth_disable_card_lost_keys),
                modifier = Modifier.padding(top = ThemeLocals.dimens.current.contentSpacing),
                color = ThemeLocals.colors.current.secondaryText,
                textAlign = TextAlign.Center,
                style = ThemeLocals.typography.current.infoText
        )
        PawnsComponents.PrimaryButton(
                textRes = R.string.two_factor_auth_disable_card_contact_support,
                onClick = onContactSupportClick,
                modifier = Modifier.padding(top = ThemeLocals.dimens.current.sectionSpacing),
                style = ThemeLocals.typography.current.buttonText
        )
    }

    @Composable
    fun TwoFactorAuthScaffold(
        state: State,
        onPrimaryClick: () -> Unit,
        onCodeChange: (String) -> Unit,
        onSendEmailClick: () -> Unit,
    ) {
        // Step 2 appears only when a secret is present, so while it is null the card shows step 1
        // alone.
        PawnsWidgets.StyledCardButton {
            TitleWithDescription(
                title = "1",
                description = StringResources.text(R.string.two_factor_auth_main_scan_code),
            )
            state.secret?.let { secret ->
                TitleWithDescription(
                    title = "2",
                    description = secret,
                )
            }
            // Done on the keyboard calls the same onPrimaryClick as confirm, but the
            // isCodeComplete check is applied only to the button.
            PawnsWidgets.CodeInput(
                value = state.code,
                onValueChange = onCodeChange,
                onDone = onPrimaryClick,
            )
            // The send-email button is hidden once isActivationEmailSent is true.
            if (!state.isActivationEmailSent) {
                PawnsComponents.PrimaryButton(
                    textRes = R.string.two_factor_auth_main_send_email_button,
                    onClick = onSendEmailClick,
                )
            }
        }
    }

    @Composable
    fun ScopedContent(scope: ColumnScope) {
        with(scope) {
            PawnsWidgets.LoadingIndicator(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        }
    }

    @Composable
    fun TitleWithDescription(title: String, description: String) {
        // The badge is a fixed 40dp circle, sized for a short step label such as "1".
        Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ThemeLocals.dimens.current.itemSpacing),
                verticalAlignment = Alignment.CenterVertically
        ) {
            // Round badge holding the title, followed by the description text
            Box(
                    modifier = Modifier
                        .background(ThemeLocals.colors.current.badgeBackground, CircleShape)
                        .size(40.dp),
                    contentAlignment = Alignment.Center
            ) {
                Text(title, style = ThemeLocals.typography.current.badgeText)
            }
            PawnsComponents.StyledText(
                    text = description,
                    modifier = Modifier.padding(start = ThemeLocals.dimens.current.contentSpacing),
                    style = ThemeLocals.typography.current.bodyText
            )
        }
    }

    @Composable
    fun DisabledSuccessDialog(onDismiss: () -> Unit) {
        // This differs from EnabledSuccessDialog only in its image and text, and both close
        // through the single onDismiss.
        PawnsWidgets.AuthenticationPanel(
            onMsg = onDismiss,
            xml = PawnsImageSource.Drawable(R.drawable.account_settings_two_factor_successfully_disabled),
            defaultText = StringResources.text(R.string.account_settings_two_factor_successfully_disabled),
            buttons = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
        )
    }


    @Composable
    fun EnabledSuccessDialog(onDismiss: () -> Unit) {
        PawnsWidgets.AuthenticationPanel(
            onMsg = onDismiss,
            xml = PawnsImageSource.Drawable(R.drawable.account_settings_two_factor_successfully_enabled),
            defaultText = StringResources.text(R.string.account_settings_two_factor_successfully_enabled),
            buttons = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close)),
        )
    }
}

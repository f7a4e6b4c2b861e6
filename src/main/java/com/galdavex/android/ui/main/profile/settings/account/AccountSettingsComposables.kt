/*
 * Builds the account settings screen and its dialogs from plain callbacks and a State snapshot,
 * holding no state of its own. The screen wraps the content in PawnsScreen and forwards every
 * callback unchanged, though some go under different parameter names. The three dialogs share one
 * AuthenticationPanel layout: an action button plus a Cancel text button, with dismissal left to
 * the caller. The notifications section places a header above a styled card.
 */
package com.galdavex.android.ui.main.profile.settings.account

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.PawnsText as AppText
import com.galdavex.android.widget.AuthenticationPanel
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.StyledCardButton
import com.galdavex.android.theme.LocalDimensions

/**
 * Shows only the account info section inside one styled card; the e-mail's and password's edit and
 * configure taps go straight to the caller's callbacks.
 */
@Composable
fun SettingsContent(
    state: State,
    onEmailChange: () -> Unit,
    onEdit: () -> Unit,
    onConfigure: () -> Unit,
) {
    StyledCardButton {
        AccountInfoSection(
            state = state,
            onEmailChange = onEmailChange,
            onEdit = onEdit,
            onConfigure = onConfigure
        )
    }
}

/**
 * Takes all user actions as callbacks, so the caller decides what each tap does; the title comes
 * from string resources and the test tag is "Account".
 */
@Composable
fun AccountSettingsScreen(
    state: State,
    onBackClick: () -> Unit,
    onEmailChange: () -> Unit,
    onPasswordChange: () -> Unit,
    onTwoFactorChange: () -> Unit,
    onVerifyEmail: () -> Unit,
    onLogout: () -> Unit,
    onDeleteAccount: () -> Unit,
    onPushGeneralChange: (Boolean) -> Unit,
    onPushPokeChange: (Boolean) -> Unit,
    onMarketingChange: (Boolean) -> Unit,
) {
    PawnsScreen(
        title = stringResource(R.string.settings_account_settings),
        testTag = "Account",
        onBackClick = onBackClick
    ) {
        // The toggles are passed on under the content's own names: general goes to
        // onStreakReminderChange, poke to onEmailNotificationsChange and marketing to
        // onPushNotificationsChange, and onVerifyEmail becomes verifyEmail.
        AccountSettingsContent(
            state = state,
            verifyEmail = onVerifyEmail,
            onEmailChange = onEmailChange,
            onPasswordChange = onPasswordChange,
            onTwoFactorChange = onTwoFactorChange,
            onLogout = onLogout,
            onDeleteAccount = onDeleteAccount,
            onStreakReminderChange = onPushGeneralChange,
            onEmailNotificationsChange = onPushPokeChange,
            onPushNotificationsChange = onMarketingChange,
        )
    }
}

@Composable
fun DeleteAccountDialog(
    onDismiss: () -> Unit,
    onDeleteClick: () -> Unit
) {
    // Uses the filled destructive button style for the irreversible delete and shows the
    // account-delete illustration.
    AuthenticationPanel(
        onDismiss = onDismiss,
        image = PawnsImageSource.Drawable(R.drawable.il_account_delete),
        title = stringResource(R.string.dlg_delete_account_header),
        primaryButton = PawnsButtonSource.DestructiveFilling(
            text = DialogText.Resource(R.string.dlg_delete_account_positive_button),
            onClick = onDeleteClick
        ),
        secondaryButton = PawnsButtonSource.Text(
            text = DialogText.Resource(R.string.common_cancel)
        )
    )
}

@Composable
fun DeleteErrorDialog(
    onDismiss: () -> Unit,
    onRetryClick: () -> Unit
) {
    // Shows the general error message with a failure image; the primary button re-runs whatever
    // onRetryClick does.
    AuthenticationPanel(
        onDismiss = onDismiss,
        image = PawnsImageSource.Drawable(R.drawable.il_failure),
        title = stringResource(R.string.error_general_message),
        primaryButton = PawnsButtonSource.Primary(
            text = DialogText.Resource(R.string.common_try_again),
            onClick = onRetryClick
        ),
        secondaryButton = PawnsButtonSource.Text(
            text = DialogText.Resource(R.string.common_cancel)
        )
    )
}

@Composable
fun LogoutDialog(
    onDismiss: () -> Unit,
    onLogoutClick: () -> Unit
) {
    // Unlike the other two dialogs, no image is passed, and the confirm button uses the plain
    // destructive style.
    AuthenticationPanel(
        onDismiss = onDismiss,
        title = stringResource(R.string.log_out_of_pawns_app),
        primaryButton = PawnsButtonSource.Destructive(
            text = DialogText.Resource(R.string.settings_logout),
            onClick = onLogoutClick
        ),
        secondaryButton = PawnsButtonSource.Text(
            text = DialogText.Resource(R.string.common_cancel)
        )
    )
}

@Composable
fun NotificationsSection(
    state: State,
    onPushGeneralChange: (Boolean) -> Unit,
    onPushPokeChange: (Boolean) -> Unit,
    onMarketingChange: (Boolean) -> Unit,
) {
    // The header and the card are emitted as two siblings with no container of their own, so the
    // caller's layout arranges them; both take their top gap from the theme's dimensions.
    AppText(
        modifier = Modifier.padding(top = LocalDimensions.current.sectionSpacing),
        text = stringResource(R.string.account_settings_notifications)
    )
    StyledCardButton(Modifier.padding(top = LocalDimensions.current.sectionSpacing)) {
        NotificationsContent(
            state = state,
            onPushGeneralChange = onPushGeneralChange,
            onPushPokeChange = onPushPokeChange,
            onMarketingChange = onMarketingChange
        )
    }
}

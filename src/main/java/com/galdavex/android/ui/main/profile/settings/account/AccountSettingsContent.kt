/*
 * Builds the account settings body from top to bottom: an optional email-verification prompt, the
 * account rows, the notification toggles, then logout and delete. It holds no state of its own.
 * Every flag comes from `State`, and every tap is forwarded to a callback from the caller.
 */
package com.galdavex.android.ui.main.profile.settings.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.widget.ArrowButton
import com.galdavex.android.widget.PawnsButton
import com.galdavex.android.widget.PawnsButtonText
import com.galdavex.android.theme.LocalDimensions as LocalSpacing

@Composable
internal fun ColumnScope.AccountSettingsContent(
    state: State,
    verifyEmail: () -> Unit,
    onEmailChange: () -> Unit,
    onPasswordChange: () -> Unit,
    onTwoFactorChange: () -> Unit,
    onStreakReminderChange: (Boolean) -> Unit,
    onEmailNotificationsChange: (Boolean) -> Unit,
    onPushNotificationsChange: (Boolean) -> Unit,
    onLogout: () -> Unit,
    onDeleteAccount: () -> Unit,
) {
    // The prompt shows only while the email is unverified. It is highlighted while a verification
    // send is loading.
    if (!state.isEmailVerified) {
        ArrowButton(
            drawableResId = R.drawable.ic_check_circle,
            textResId = R.string.verify_your_email_address,
            onClick = verifyEmail,
            modifier = Modifier.padding(bottom = LocalSpacing.current.small),
            highlighted = state.isEmailVerificationSendLoading,
            showArrow = true,
        )
    }

    // Arguments are passed by position, so their order must match the parameter lists of
    // `SettingsContent` and `NotificationsSection`.
    SettingsContent(state, onEmailChange, onPasswordChange, onTwoFactorChange)
    NotificationsSection(state, onStreakReminderChange, onEmailNotificationsChange, onPushNotificationsChange)

    // Logout and delete account
    PawnsButton(
        text = stringResource(R.string.settings_logout),
        onClick = onLogout,
        modifier = Modifier
            .testTag("Account:Logout")
            .padding(top = LocalSpacing.current.large),
        isLoading = state.isLoadingLogout,
    )
    // Delete is disabled while a deletion is loading, so repeat taps do nothing. Logout shows a
    // spinner instead. `align` works here only because the receiver is `ColumnScope`.
    PawnsButtonText(
        text = stringResource(R.string.settings_delete_account_button),
        onClick = onDeleteAccount,
        modifier = Modifier
            .testTag("Account:Delete")
            .padding(top = LocalSpacing.current.medium)
            .align(Alignment.CenterHorizontally),
        enabled = !state.isLoadingDeleteAccount,
    )
}

package com.galdavex.android.ui.main.profile.settings.account

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.galdavex.android.R
import com.galdavex.android.ui.main.streak.StreakActions
import com.galdavex.android.ui.main.streak.StreakCardContent
import com.galdavex.android.ui.main.streak.StreakState
import com.galdavex.android.ui.main.streak.StreakTopBar
import com.galdavex.android.widget.PawnsArrowButton
import com.galdavex.android.widget.PawnsButton
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsTextButton
import designsystem.LocalColors
import designsystem.LocalSpacing

/**
 * Call order here is the vertical order inside the caller's column.
 */
@Composable
private fun ColumnScope.AccountSettingsContent(
    state: AccountSettingsState,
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
    // The verify prompt is shown only while the email is unverified; its spinner follows
    // isEmailVerificationSendLoading.
    if (!state.isEmailVerified) {
        PawnsArrowButton(
            iconRes = R.drawable.ic_check_circle,
            textRes = R.string.verify_your_email_address,
            onClick = verifyEmail,
            modifier = Modifier.padding(bottom = LocalSpacing.current.small),
            isLoading = state.isEmailVerificationSendLoading,
            showArrow = true,
        )
    }

    // Details come before notifications, and logout and delete always stay last.
    AccountDetailsSection(state, onEmailChange, onPasswordChange, onTwoFactorChange)
    NotificationSettingsSection(state, onStreakReminderChange, onEmailNotificationsChange, onPushNotificationsChange)

    // Logout and delete account
    PawnsButton(
        textRes = R.string.settings_logout,
        onClick = onLogout,
        modifier = Modifier
            .testTag("Account:Logout")
            .padding(top = LocalSpacing.current.large),
        isLoading = state.isLogoutLoading,
    )
    // align() is available only because the receiver is ColumnScope; it centres just this button,
    // not the whole column.
    PawnsTextButton(
        textRes = R.string.settings_delete_account_button,
        onClick = onDeleteAccount,
        modifier = Modifier
            .testTag("Account:Delete")
            .padding(top = LocalSpacing.current.medium)
            .align(Alignment.CenterHorizontally),
        isLoading = state.isDeleteAccountLoading,
        textColor = LocalColors.current.destructive,
    )
}

/**
 * onInfoClick goes to both the top bar and the actions, and onSecondaryAction to both the actions
 * and the card.
 */
@Composable
private fun StreakScreenContent(
    scrollState: ScrollState,
    onBackClick: () -> Unit,
    state: StreakState,
    onInfoClick: () -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onTertiaryAction: () -> Unit,
    onCloseAction: () -> Unit,
    onDismissAction: () -> Unit,
    dialogVisible: MutableState<Boolean>,
) {
    // A transparent background lets whatever is drawn behind the screen show through.
    PawnsScreen(
        backgroundColor = Color.Transparent,
        scrollState = scrollState,
        topBar = { StreakTopBar(onBackClick, state, onInfoClick) },
        bottomBar = {
            StreakActions(
                onPrimaryAction,
                onSecondaryAction,
                onTertiaryAction,
                onCloseAction,
                onInfoClick,
                onDismissAction,
                state,
            )
        },
        content = { StreakCardContent(state, onSecondaryAction, dialogVisible) },
    )
}

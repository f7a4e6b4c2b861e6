/*
 * Passes the state and the check-settings and resend handlers straight to WaitingLayout and adds
 * nothing of its own.
 */
package com.galdavex.android.ui.main.settings.account.twofactor

import androidx.compose.runtime.Composable

@Composable
internal fun WaitingLayoutContent(
    state: TwoFactorAuthViewModel.State,
    onCheck2FASettingsClick: () -> Unit,
    onResendClick: () -> Unit
) {
    WaitingLayout(state, onCheck2FASettingsClick, onResendClick)
}

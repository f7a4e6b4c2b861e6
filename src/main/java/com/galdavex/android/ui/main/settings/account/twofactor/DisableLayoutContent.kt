/*
 * Passes the state and the disable handler straight to DisableLayout and adds nothing of its own.
 */
package com.galdavex.android.ui.main.settings.account.twofactor

import androidx.compose.runtime.Composable

@Composable
internal fun DisableLayoutContent(
    state: TwoFactorAuthViewModel.State,
    onDisable2FAClick: () -> Unit
) {
    DisableLayout(state, onDisable2FAClick)
}

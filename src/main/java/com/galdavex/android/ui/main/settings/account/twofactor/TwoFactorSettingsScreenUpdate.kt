/*
 * Forwards the state and every callback to TwoFactorSettingsScreen without changing them.
 */
package com.galdavex.android.ui.main.settings.account.twofactor

import androidx.compose.runtime.Composable

@Composable
internal fun TwoFactorSettingsScreenUpdate(
    state: TwoFactorAuthViewModel.State,
    onBackClick: () -> Unit,
    onAuthCodeType: (String) -> Unit,
    onEnable2FAClick: () -> Unit,
    onDisable2FAClick: () -> Unit,
    onReadMore2FAClick: () -> Unit,
    onResendClick: () -> Unit,
    onCheck2FASettingsClick: () -> Unit
) {
    // The arguments are positional and follow this function's own order, with back first and check
    // last. Swapping two lambdas of the same type would still compile.
    TwoFactorSettingsScreen(
        state,
        onBackClick,
        onAuthCodeType,
        onEnable2FAClick,
        onDisable2FAClick,
        onReadMore2FAClick,
        onResendClick,
        onCheck2FASettingsClick
    )
}

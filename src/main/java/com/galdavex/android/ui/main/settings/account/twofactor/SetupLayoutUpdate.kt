/*
 * Forwards the state, the enable handler and the auth-code input callback unchanged to
 * SetupLayout, in that order.
 */
package com.galdavex.android.ui.main.settings.account.twofactor

import androidx.compose.runtime.Composable

@Composable
internal fun SetupLayoutUpdate(
    state: TwoFactorAuthViewModel.State,
    onEnable2FAClick: () -> Unit,
    onAuthCodeType: (String) -> Unit
) {
    SetupLayout(state, onEnable2FAClick, onAuthCodeType)
}

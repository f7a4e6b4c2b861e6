/*
 * Wraps the two-factor settings content in a PawnsBox with an accessibility description and passes
 * the state and all seven callbacks to TwoFactorSettingsBoxContent.
 */
package com.galdavex.android.ui.main.settings.account.twofactor

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.widget.PawnsBox

@Composable
internal fun TwoFactorSettingsScreenContent(
    state: TwoFactorAuthViewModel.State,
    onReadMore2FAClick: () -> Unit,
    onEnable2FAClick: () -> Unit,
    onAuthCodeType: (String) -> Unit,
    onDisable2FAClick: () -> Unit,
    onCheck2FASettingsClick: () -> Unit,
    onResendClick: () -> Unit,
    onBackClick: () -> Unit
) {
    PawnsBox(
        contentDescription = stringResource(R.string.two_factor_settings_details),
    ) {
        // The arguments are positional, so their order must match the callee's parameter list:
        // read-more, enable, code input, disable, check, resend, back.
        TwoFactorSettingsBoxContent(
            state,
            onReadMore2FAClick,
            onEnable2FAClick,
            onAuthCodeType,
            onDisable2FAClick,
            onCheck2FASettingsClick,
            onResendClick,
            onBackClick
        )
    }
}

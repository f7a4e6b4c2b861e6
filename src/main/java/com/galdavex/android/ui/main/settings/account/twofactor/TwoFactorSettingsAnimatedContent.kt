/*
 * Picks which two-factor sub-layout to show from the screen value it is given and places it in a
 * horizontally centred column. Each layout receives only the callbacks it uses.
 */
package com.galdavex.android.ui.main.settings.account.twofactor

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
internal fun TwoFactorSettingsAnimatedContent(
    state: TwoFactorAuthViewModel.State,
    screen: TwoFactorScreenState,
    onEnable2FAClick: () -> Unit,
    onAuthCodeType: (String) -> Unit,
    onDisable2FAClick: () -> Unit,
    onCheck2FASettingsClick: () -> Unit,
    onResendClick: () -> Unit,
    onBackClick: () -> Unit
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Any screen value other than WAITING, DISABLE, ENABLE or ERROR falls to the empty branch
        // and leaves the column blank.
        when (screen) {
            TwoFactorScreenState.WAITING -> {
                WaitingLayout(
                    state,
                    onCheck2FASettingsClick,
                    onResendClick
                )
            }

            TwoFactorScreenState.DISABLE -> {
                DisableLayout(state, onDisable2FAClick)
            }

            TwoFactorScreenState.ENABLE -> {
                SetupLayout(
                    state,
                    onEnable2FAClick,
                    onAuthCodeType
                )
            }

            // The error layout gets no state, only the back handler.
            TwoFactorScreenState.ERROR -> {
                ErrorLayout(onBackClick)
            }

            else -> {}
        }
    }
}

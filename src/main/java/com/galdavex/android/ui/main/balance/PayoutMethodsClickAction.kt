/*
 * Decides what the payout methods click does from the view model's current state. If payouts are
 * disabled for the selected balance type, it shows the feature-unavailable dialog. Otherwise it
 * closes all dialogs and pushes the payout methods screen for that type.
 */
package com.galdavex.android.ui.main.balance

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnim
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.manager.DialogComposables
import app.webview.BaseDialogFragment2

internal class PayoutMethodsClickAction(
    private val viewModel: BalanceViewModel,
) : Function0<Unit> {
    override fun invoke() {
        val state = viewModel.publicState.value
        // Only the regular and referral types are checked, so any other balance type always
        // navigates. Example: REFERRAL_EARNINGS with isPayoutReferralEnabled false shows the
        // dialog.
        if (
            (state.balanceType == BalanceType.REGULAR_EARNINGS && !state.isPayoutRegularEnabled) ||
            (state.balanceType == BalanceType.REFERRAL_EARNINGS && !state.isPayoutReferralEnabled)
        ) {
            @Suppress("UNCHECKED_CAST")
            viewModel.dialogManager.showDialog(
                BaseDialogFragment2.create(
                    ConfluenceScreenKeys.ModalFeatureUnavailable,
                    DialogComposables.composable as @androidx.compose.runtime.Composable BaseDialogFragment2.() -> Unit
                )
            )
        } else {
            // Clears open dialogs before navigating, so none stay shown over the payout methods
            // screen.
            viewModel.dialogManager.dismissAllDialogs()
            viewModel.appNavigator.navigateWithPopOptions(
                Screen.PayoutMethods(
                    balanceType = state.balanceType,
                    confluenceScreenKeys = ConfluenceScreenKeys.ScreenPayoutMethods,
                    anim = ScreenAnim.PUSH_FROM_RIGHT,
                ),
                null
            )
        }
    }
}

package com.galdavex.android.ui.main.balance

import com.google.android.gms.internal.mlkit_common.a_2
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnim
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.manager.DialogComposables
import app.webview.BaseDialogFragment2

private class PayoutMethodsClickAction(
    private val viewModel: BalanceViewModel,
) : Function0<Unit> {
    override fun invoke() {
        val state = viewModel.publicState.value
        // Payouts are gated per balance type. If payout is disabled for the current regular or
        // referral balance, the feature-unavailable modal opens and no navigation happens.
        if (
            (state.balanceType == BalanceType.REGULAR_EARNINGS && !state.isPayoutRegularEnabled) ||
            (state.balanceType == BalanceType.REFERRAL_EARNINGS && !state.isPayoutReferralEnabled)
        ) {
            a_2.v(
                BaseDialogFragment2,
                ConfluenceScreenKeys.ModalFeatureUnavailable,
                DialogComposables.featureUnavailableContent,
                viewModel.dialogManager,
                6
            )
        } else {
            // Closes any open dialogs first so none stay over the payout methods screen.
            viewModel.dialogManager.dismissAllDialogs()
            viewModel.appNavigator.navigateWithPopOptions(
                Screen.PayoutMethods(
                    balanceType = state.balanceType,
                    key = ConfluenceScreenKeys.ScreenPayoutMethods,
                    progressStyle = ScreenAnim.PUSH_FROM_RIGHT,
                ),
                null
            )
        }
    }
}

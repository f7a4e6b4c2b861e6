/*
 * Asks the fragment's balance view model for the referral earnings balance unless the observed
 * balance state shows a load in progress. Repeated invokes during a load therefore start no extra
 * request.
 */
package com.galdavex.android.ui.main.community

import androidx.compose.runtime.State
import com.galdavex.android.dialog.balance.BalanceState
import com.galdavex.android.dto.balance.BalanceType

internal class ReferralBalanceLoader(
    private val fragment: CommunityFragment,
    private val stateBalance: State<BalanceState>
) : (() -> Unit) {
    override fun invoke() {
        if (!stateBalance.value.isLoading) {
            fragment.balanceViewModel.loadBalance(BalanceType.REFERRAL_EARNINGS)
        }
    }
}

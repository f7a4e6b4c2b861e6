/*
 * Writes balance data into the community view model's state through getBalance and ends the
 * balance loading flag.
 */
package com.galdavex.android.ui.main.community

import com.galdavex.android.dto.balance.BalanceData

internal fun BalanceCollector(
    viewModel: CommunityViewModel,
    data: BalanceData,
) {
    viewModel.updateState {
        copy(
            balance = getBalance(data),
            isLoadingBalance = false,
        )
    }
}

/*
 * Tab selection callback that forwards the chosen BalanceType to the view model's setBalanceType.
 */
package com.galdavex.android.ui.main.balance

import com.galdavex.android.dto.balance.BalanceType

private class SetBalanceTypeFunction(
    private val viewModel: BalanceViewModel,
) : Function1<BalanceType, Unit> {
    override fun invoke(type: BalanceType) {
        viewModel.setBalanceType(type)
    }
}

/*
 * Starts a regular-earnings balance load through the fragment's balance view model when invoked.
 */
package com.galdavex.android.ui.main.earn

import androidx.compose.runtime.State
import com.galdavex.android.dialog.balance.BalanceState
import com.galdavex.android.dto.balance.BalanceType

@Suppress("NOTHING_TO_INLINE")
internal class EarnFragmentLoadBalanceEffect(
	private val fragment: EarnFragment,
	private val stateBalance: State<BalanceState>
) {
	operator fun invoke() {
		// No request is made while a load is still in progress, so repeated invocations during a
		// load trigger nothing extra.
		if (!stateBalance.value.isLoading) {
			fragment.balanceViewModel.load(
				BalanceType.REGULAR_EARNINGS
			)
		}
	}
}

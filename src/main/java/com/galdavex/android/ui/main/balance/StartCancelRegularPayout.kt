/*
 * Marks the regular payout as being canceled right away, then runs cancelRegularPayout in
 * viewModelScope, which clears that flag on success or failure.
 */
package com.galdavex.android.ui.main.balance

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun BalanceViewModel.startCancelRegularPayout() {
    setState(publicState.value.copy(isCancelingRegularPayout = true))
    viewModelScope.launch {
        cancelRegularPayout()
    }
}

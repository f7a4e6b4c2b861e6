/*
 * Copies the actual balance of one type into the visible copy, both in state and in dataStore, and
 * may offer the rate sheet. The sync happens on every call. The rate prompt needs a higher current
 * value, no open dialog, and rateUseCase reporting it as available.
 */
package com.galdavex.android.ui.main.balance

import com.galdavex.android.dialog.rate.RateBottomSheet
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.manager.DialogManager

internal suspend fun BalanceViewModel.syncVisibleBalance(balanceType: BalanceType) {
    val balanceData = publicState.value.balanceData
    val visibleBalanceData = publicState.value.balanceDataVisible
    // Only an increase counts. Visible regular 10 against actual 12 gives true, while 12 against
    // 12, or a drop, gives false.
    val diff = when (balanceType) {
        BalanceType.REGULAR_EARNINGS -> balanceData.regularBalance.current > visibleBalanceData.regularBalance.current
        BalanceType.REFERRAL_EARNINGS -> balanceData.referralBalance.current > visibleBalanceData.referralBalance.current
    }
    val balanceDataVisible = when (balanceType) {
        BalanceType.REGULAR_EARNINGS -> visibleBalanceData.copy(regularBalance = balanceData.regularBalance)
        BalanceType.REFERRAL_EARNINGS -> visibleBalanceData.copy(referralBalance = balanceData.referralBalance)
    }
    setState(publicState.value.copy(balanceDataVisible = balanceDataVisible))
    dataStore.edit { it.copy(balanceDataVisible = balanceDataVisible) }
    if (diff.not()) return
    if (dialogManager.hasDialog()) return
    if (rateUseCase.getRateAvailable()) {
        RateBottomSheet().apply {
            isCancelable = false
            dialogManager.showDialog(this, DialogManager.DialogLevel.Other)
        }
    }
}

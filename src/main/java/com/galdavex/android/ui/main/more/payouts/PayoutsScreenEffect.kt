package com.galdavex.android.ui.main.more.payouts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.galdavex.android.dto.balance.BalanceData
import com.galdavex.android.ui.main.BalanceUiState

@Composable
internal fun SyncVisibleBalanceEffect(
    stateBalance: BalanceUiState,
    updateVisibleBalance: (BalanceData) -> Unit,
    isBalanceRegularVisible: MutableState<Boolean>,
    isBalanceReferralVisible: MutableState<Boolean>,
) {
    // Keyed on the real balance and the flag values, so the effect reruns when the balance changes
    // or a section is shown again.
    LaunchedEffect(stateBalance.balance, isBalanceRegularVisible.value, isBalanceReferralVisible.value) {
        stateBalance.syncVisibleBalance(
            updateVisibleBalance = updateVisibleBalance,
            isBalanceRegularVisible = isBalanceRegularVisible,
            isBalanceReferralVisible = isBalanceReferralVisible,
        )
    }
}

// Copies the real balance into the visible one for every section that is shown
private fun BalanceUiState.syncVisibleBalance(
    updateVisibleBalance: (BalanceData) -> Unit,
    isBalanceRegularVisible: MutableState<Boolean>,
    isBalanceReferralVisible: MutableState<Boolean>,
) {
    // Local copy starts from the current visible balance; hidden sections keep whatever value they
    // had.
    var visibleBalance = visibleBalance
    if (isBalanceRegularVisible.value) {
        // Only current, pending and details are taken from the real balance; other fields of the
        // visible regular balance are kept.
        visibleBalance = visibleBalance.copy(
            regularBalance = visibleBalance.regularBalance.copy(
                current = balance.regularBalance.current,
                pending = balance.regularBalance.pending,
                details = balance.regularBalance.details,
            ),
        )
    }

    if (isBalanceReferralVisible.value) {
        visibleBalance = visibleBalance.copy(
            referralBalance = balance.referralBalance,
        )
    }

    // Skips the callback when nothing changed, so an unchanged balance triggers no state update.
    if (visibleBalance != this.visibleBalance) {
        updateVisibleBalance.invoke(visibleBalance)
    }
}

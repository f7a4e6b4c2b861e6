package com.galdavex.android.ui.main.balance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import com.galdavex.android.AppConstants
import com.galdavex.android.R
import com.galdavex.android.dto.balance.BalanceHistoryItem
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.extensions.formatPrice
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.AppScaffold
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsButtonSecondary
import com.galdavex.android.widget.PawnsLine
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.ShimmerBox
import java.time.ZoneId

@Composable
fun BalanceScreen(
    state: State,
    setBalanceType: (BalanceType) -> Unit,
    onBackClick: () -> Unit,
    onRequestPayoutClick: () -> Unit,
    onCancelPayoutClick: () -> Unit,
    onBalanceStatsGiftsClick: () -> Unit,
    onBoostClick: () -> Unit,
    loadHistory: () -> Unit
) {
    val balanceType = state.balanceType
    val balanceData = state.balanceData
    // Saved across recreation, so an open details panel stays open after a configuration change;
    // isBalanceExpanded below is not saved and resets to true.
    val isDetailsOpened = rememberSaveable { mutableStateOf(false) }
    val isBalanceExpanded = remember { mutableStateOf(true) }
    // Keyed on both the selected type and the data, so switching tabs or receiving new data reads
    // the breakdown flag of the currently shown balance.
    val isBreakdown = remember(balanceType, balanceData) {
        when (balanceType) {
            BalanceType.REGULAR_EARNINGS -> balanceData.regularBalance.details.isBreakdown
            BalanceType.REFERRAL_EARNINGS -> balanceData.referralBalance.details.isBreakdown
        }
    }

    // Closes details whenever the shown balance has no breakdown, so the panel never stays open
    // with nothing to show. When isBreakdown is true, the current open state is kept.
    LaunchedEffect(isBreakdown) {
        if (!isBreakdown) {
            isDetailsOpened.value = false
        }
    }

    // The Kotlin top layer of BalanceContent's list (same sections, same keys, same order); the
    // sections whose kit pieces are not in the build yet draw their plain parts.
    AppScaffold(
        onBackClick = onBackClick,
        topBar = {
            PawnsText(stringResource(R.string.your_balance), Modifier.padding(PawnsTheme.dimens.screenPadding), style = PawnsTheme.typography.title)
        },
        tabs = {},
        content = { padding ->
            LazyColumn(contentPadding = padding) {
                item(key = "BalanceTabs") {
                    Row(Modifier.fillMaxWidth().padding(horizontal = PawnsTheme.dimens.screenPadding)) {
                        PawnsButtonSecondary(stringResource(R.string.balance_tab_title_regular), { setBalanceType(BalanceType.REGULAR_EARNINGS) }, Modifier.weight(1f))
                        PawnsButtonSecondary(stringResource(R.string.balance_tab_title_referral), { setBalanceType(BalanceType.REFERRAL_EARNINGS) }, Modifier.weight(1f))
                    }
                }
                item(key = "Balance") {
                    PawnsText(
                        state.activeBalance.formatPrice(),
                        Modifier.padding(PawnsTheme.dimens.screenPadding),
                        style = PawnsTheme.typography.headline
                    )
                }
                item(key = "BalanceRequestPayout") {
                    if (!state.isRegularPayoutCancelable) {
                        PawnsButtonPrimary(stringResource(R.string.new_request_payout), onRequestPayoutClick, Modifier.screenPadding())
                    }
                }
                item(key = "BalanceWithdrawalProgress") {
                    if (state.isRegularPayoutCancelable) {
                        Column(Modifier.screenPadding()) {
                            PawnsText(stringResource(R.string.payout_methods_withdrawal_in_progress), style = PawnsTheme.typography.bodyBold)
                            if (state.balanceType == BalanceType.REGULAR_EARNINGS) {
                                PawnsButtonSecondary(stringResource(R.string.common_cancel), onCancelPayoutClick, isLoading = state.isCancelingRegularPayout)
                            }
                        }
                    }
                }
                item(key = "BalanceHistory") {
                    PawnsText(stringResource(R.string.balance_history), Modifier.screenPadding(), style = PawnsTheme.typography.title)
                }
                val activeHistory = state.activeHistory
                val items = activeHistory.items
                if (state.isLoadingActiveHistory && items == null) {
                    item { LoadingBalanceStats() }
                } else if (items == null) {
                    loadHistoryItem(loadHistory)
                    item { BalanceErrorState() }
                } else if (items.isEmpty()) {
                    item { EmptyBalanceHistory() }
                } else {
                    items(items, key = { it.id }) { BalanceHistoryRow(it) }
                    if (activeHistory.hasMore) {
                        loadHistoryItem(loadHistory)
                        item(key = "BalanceHistoryLoading") { LoadingBalanceStats(false) }
                    }
                }
                item(key = "BalanceBottom") { PawnsLine(Modifier.height(PawnsTheme.dimens.screenPadding)) }
            }
        },
    )
}

// The screen's horizontal padding (the kit's screenPadding extension)
@Composable
private fun Modifier.screenPadding() = padding(horizontal = PawnsTheme.dimens.screenPadding)

// Loads the history once this item enters composition
fun LazyListScope.loadHistoryItem(loadHistory: () -> Unit) {
    item {
        // The constant key runs loadHistory once per entry into composition. A lazy item that is
        // scrolled away and back re-enters composition, so the load runs again.
        LaunchedEffect(true) {
            loadHistory()
        }
    }
}

@Composable
fun EmptyBalanceHistory() {
    PawnsText(stringResource(R.string.balance_history_empty), Modifier.screenPadding())
}

@Composable
fun BalanceErrorState() {
    PawnsText(stringResource(R.string.something_went_wrong), Modifier.screenPadding())
}

@Composable
fun BalanceHistoryRow(item: BalanceHistoryItem) {
    // If formatting fails, the date becomes null and the subtitle list holds that null instead of
    // the row failing.
    val date = try {
        AppConstants.isoDateFormatter.withZone(ZoneId.systemDefault()).format(item.createdAt)
    } catch (e: Exception) {
        null
    }

    Row(Modifier.fillMaxWidth().screenPadding()) {
        Column(Modifier.weight(1f)) {
            PawnsText(item.text)
            if (date != null) PawnsText(date, color = PawnsTheme.colors.textSecondary)
        }
        PawnsText(
            item.amount.formatPrice(prefix = if (item.amount >= 0.0) "+" else "-"),
            color = if (item.amount > 0.0) PawnsTheme.colors.success else PawnsTheme.colors.error
        )
    }
}

@Composable
fun LoadingBalanceStats(showPlaceholder: Boolean = true) {
    // When false, the header row and divider are skipped and only the three placeholder rows are
    // drawn.
    if (showPlaceholder) {
        Row(
            modifier = Modifier
                .padding(
                    bottom = PawnsTheme.dimens.screenPadding
                )
                .screenPadding()
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                ShimmerBox(modifier = Modifier
                    .width(50.dp)
                    .height(16.dp))
            }
            ShimmerBox(modifier = Modifier
                .width(40.dp)
                .height(16.dp))
        }
        PawnsLine()
    }

    repeat(3) {
        ShimmerBox(Modifier.screenPadding().padding(vertical = 8.dp).width(100.dp).height(16.dp))
    }
}

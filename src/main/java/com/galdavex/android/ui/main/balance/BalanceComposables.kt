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
import com.galdavex.android.AppConstants
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.balance.BalanceHistoryItem
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.extensions.formatPrice
import com.galdavex.android.extensions.screenPadding
import com.galdavex.android.widget.ImageLabelRow
import com.galdavex.android.widget.PawnsScreenLazy
import com.galdavex.android.widget.PlaceholderImageLabelRow
import com.galdavex.android.widget.ShimmerAppText
import com.galdavex.android.widget.ShimmerLine
import com.galdavex.android.widget.iconActionRow
import java.time.ZoneId
import theme.LocalAppColors
import theme.LocalAppDimens

@Composable
fun BalanceScreen(
    state: BalanceState,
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
            BalanceType.Regular -> balanceData.regularBalance.details.isBreakdown
            BalanceType.Referral -> balanceData.referralBalance.details.isBreakdown
        }
    }

    // Closes details whenever the shown balance has no breakdown, so the panel never stays open
    // with nothing to show. When isBreakdown is true, the current open state is kept.
    LaunchedEffect(isBreakdown) {
        if (!isBreakdown) {
            isDetailsOpened.value = false
        }
    }

    PawnsScreenLazy(
        topBarContent = { BalanceScreenNavigationBar(onBackClick) },
        content = {
            BalanceContent(
                state = state,
                setBalanceType = setBalanceType,
                isBreakdown = isBreakdown,
                isDetailsOpened = isDetailsOpened,
                isBalanceExpanded = isBalanceExpanded,
                onBalanceStatsGiftsClick = onBalanceStatsGiftsClick,
                onRequestPayoutClick = onRequestPayoutClick,
                onCancelPayoutClick = onCancelPayoutClick,
                onBoostClick = onBoostClick,
                loadHistory = loadHistory
            )
        }
    )
}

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
    ImageLabelRow(
        image = PawnsImageSource.Drawable(R.drawable.il_no_withdrawals),
        text = stringResource(R.string.balance_history_empty)
    )
}

@Composable
fun BalanceErrorState() {
    ImageLabelRow(
        image = PawnsImageSource.Lottie(R.raw.lottie_empty_content),
        text = stringResource(R.string.something_went_wrong)
    )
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

    iconActionRow(
        Modifier.screenPadding(),
        true,
        title = item.text,
        subtitle = listOf(date),
        amount = item.amount.formatPrice(
            sign = if (item.amount >= 0.0) "+" else "-"
        ),
        amountTint = if (item.amount > 0.0) {
            LocalAppColors.current.positive
        } else {
            LocalAppColors.current.negative
        }
    )
}

@Composable
fun LoadingBalanceStats(showPlaceholder: Boolean = true) {
    // When false, the header row and divider are skipped and only the three placeholder rows are
    // drawn.
    if (showPlaceholder) {
        Row(
            modifier = Modifier
                .padding(
                    bottom = LocalAppDimens.current.sectionSpacing
                )
                .screenPadding()
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                ShimmerAppText(modifier = Modifier
                    .width(50.dp)
                    .height(16.dp))
            }
            ShimmerAppText(modifier = Modifier
                .width(40.dp)
                .height(16.dp))
        }
        ShimmerLine()
    }

    repeat(3) {
        PlaceholderImageLabelRow(
            modifier = Modifier.screenPadding(),
            loading = it < 3,
            titleWidth = 100.dp,
            subtitleWidths = listOf(60.dp),
            amountWidth = 30.dp
        )
    }
}

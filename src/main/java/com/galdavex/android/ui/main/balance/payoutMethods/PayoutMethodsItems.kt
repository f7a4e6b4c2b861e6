package com.galdavex.android.ui.main.balance.payoutMethods

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.payout.PayoutMethod
import com.galdavex.android.widget.AppText
import com.galdavex.android.widget.LazyGap
import theme.AppTheme

/**
 * Giftcards section: a header, then a loading placeholder, an empty message, or one entry per
 * giftcard.
 */
internal fun LazyListScope.virtualGiftcards(
    state: PayoutMethodsState
) {
    item {
        AppText(
            text = stringResource(R.string.payout_methods_virtual_giftcards),
            modifier = Modifier.padding(
                top = AppTheme.dimens.medium
            )
        )
    }

    if (state.isLoadingPayoutMethods) {
        item {
            VirtualGiftcardsLoadingState()
        }
    } else {
        if (state.virtualGiftcards.isEmpty()) {
            item {
                EmptyState(
                    text = stringResource(R.string.payout_methods_virtual_giftcards_empty)
                )
            }
        } else {
            // Item keys must be unique across the whole LazyColumn, including transfer ids, or
            // Compose throws at runtime.
            items(
                items = state.virtualGiftcards,
                key = { it.id }
            ) {

            }
        }
    }
}

internal fun LazyListScope.payoutMethods(
    state: PayoutMethodsState,
    onPayoutMethodClick: (PayoutMethod) -> Unit
) {
    item {
        AppText(
            text = stringResource(R.string.payout_methods_transfers),
            modifier = Modifier.padding(
                top = AppTheme.dimens.medium
            )
        )
    }

    // Shares isLoadingPayoutMethods with the giftcards section, so both sections leave loading at
    // the same time.
    if (state.isLoadingPayoutMethods) {
        item {
            TransfersLoadingState()
        }
    } else {
        if (state.transfers.isEmpty()) {
            item {
                EmptyState(
                    text = stringResource(R.string.payout_methods_transfers_empty)
                )
            }
        } else {
            // Keyed by id so rows keep their state when the list is replaced after a country
            // change.
            items(
                items = state.transfers,
                key = { it.id }
            ) {
                PayoutMethodItem(
                    payoutMethod = it,
                    onClick = onPayoutMethodClick
                )
            }
        }
    }
}

internal fun LazyListScope.gap() {
    item {
        // A fixed 72dp space after the last section.
        LazyGap(size = 72.dp)
    }
}

package com.galdavex.android.ui.main.balance.payoutMethods

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.payout.PayoutMethod
import com.galdavex.android.dto.user.Country
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import com.galdavex.android.extensions.formatPrice
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.Gap as LazyGap
import com.galdavex.android.widget.PawnsButtonSecondary
import com.galdavex.android.widget.PawnsText as AppText
import com.galdavex.android.widget.ShimmerBox
import com.galdavex.android.widget.StyledCardButton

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
                top = PawnsTheme.dimens.medium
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
                top = PawnsTheme.dimens.medium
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

/**
 * The country header: the selected payout country as a button that opens the country selector,
 * and the amount that can be withdrawn (PayoutMethodsLazyItems' mode 0 draws the same button).
 */
internal fun LazyListScope.containerHeader(
    state: PayoutMethodsState,
    onClick: (Country) -> Unit,
    onSelectorClick: () -> Unit
) {
    item {
        AppText(
            text = stringResource(R.string.payout_methods_select_country),
            modifier = Modifier.padding(top = PawnsTheme.dimens.medium)
        )
        PawnsButtonSecondary(
            state.countrySelected?.name.orEmpty(),
            onSelectorClick,
            Modifier.fillMaxWidth(),
            isLoading = state.isLoadingCountries
        )
    }
}

/** The amount available to withdraw, under the lists. */
internal fun LazyListScope.footer(state: PayoutMethodsState) {
    item {
        AppText(
            text = state.amountAvailableToWithdraw.formatPrice(),
            modifier = Modifier.padding(top = PawnsTheme.dimens.medium)
        )
    }
}

@Composable
internal fun EmptyState(text: String) {
    AppText(text = text, modifier = Modifier.padding(PawnsTheme.dimens.contentPadding))
}

@Composable
internal fun VirtualGiftcardsLoadingState() {
    ShimmerBox(Modifier.fillMaxWidth().height(64.dp))
}

@Composable
internal fun TransfersLoadingState() {
    ShimmerBox(Modifier.fillMaxWidth().height(64.dp))
}

/** One payout method as a card; a tap passes the method on. */
@Composable
internal fun PayoutMethodItem(
    payoutMethod: PayoutMethod,
    onClick: (PayoutMethod) -> Unit
) {
    StyledCardButton(
        modifier = Modifier.fillMaxWidth().padding(top = PawnsTheme.dimens.itemSpacing),
        onClick = { onClick(payoutMethod) },
    ) {
        Column(Modifier.padding(PawnsTheme.dimens.cardPadding)) {
            AppText(text = payoutMethod.name, style = PawnsTheme.typography.bodyBold)
            AppText(text = payoutMethod.description)
        }
    }
}

/*
 * Adds the payout methods screen's sections to a LazyColumn and draws their items. Each section
 * builder adds a title item, then content chosen by state: a shimmer placeholder while payout
 * methods load, an empty-state text if its list is empty, or one card per method keyed by id. The
 * gift-card section also reads the search text owned by the screen, so every change to it rebuilds
 * the list with the filtered cards. Taps on either kind of card call back with the PayoutMethod
 * unchanged.
 */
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
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Alignment
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.matchesSearch
import com.galdavex.android.widget.ClearTextIcon
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsTextFieldWithValue
import com.galdavex.android.extensions.formatPrice
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.Gap
import com.galdavex.android.widget.PawnsButtonSecondary
import com.galdavex.android.widget.PawnsText as AppText
import com.galdavex.android.widget.ShimmerBox
import com.galdavex.android.widget.StyledCardButton

internal fun LazyListScope.virtualGiftcards(
    state: PayoutMethodsState,
    search: MutableState<String>,
    onPayoutMethodClick: (PayoutMethod) -> Unit
) {
    item {
        AppText(
            text = stringResource(R.string.payout_methods_virtual_giftcards),
            modifier = Modifier.padding(
                top = PawnsTheme.dimens.medium
            )
        )
    }

    // The loading flag is checked before the list, so while it is true the placeholder shows even
    // if older cards are still in the state.
    if (state.isLoadingPayoutMethods) {
        item {
            VirtualGiftcardsLoadingState()
        }
    } else {
        // Emptiness is judged on the unfiltered list: a search matching no card shows neither
        // cards nor the empty text.
        if (state.virtualGiftcards.isEmpty()) {
            item {
                EmptyState(
                    text = stringResource(R.string.payout_methods_virtual_giftcards_empty)
                )
            }
        } else {
            // The search field (PayoutMethodsLazyItems mode 1) shows from 10 gift cards on; the
            // cards are filtered by name against it either way.
            if (state.virtualGiftcards.size >= 10) {
                item {
                    VirtualGiftcardsSearch(search)
                }
            }
            // Keys must be unique across the whole LazyColumn, which throws on a duplicate, so
            // gift-card and transfer ids must not collide with each other or within one list.
            items(
                items = state.virtualGiftcards.filter { it.name.matchesSearch(search.value) },
                key = { it.id }
            ) {
                PayoutMethodIconCard(
                    payoutMethod = it,
                    onClick = onPayoutMethodClick
                )
            }
        }
    }
}

/**
 * Built like the gift-card section but without search and with name-and-description rows; it uses
 * the same isLoadingPayoutMethods flag, so both sections switch between placeholder and content
 * together.
 */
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

/**
 * Adds 72 dp of empty space as the list's last item, after the footer.
 */
internal fun LazyListScope.gap() {
    item {
        Gap(size = 72.dp)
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
    // The label and the button are one list item, so they scroll together; with no country
    // selected the button text is empty, and it shows loading while countries load.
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
    // The amount goes through formatPrice, so the initial state's 0.0 is shown formatted rather
    // than hidden.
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
    // The placeholder is 64 dp high, the same height as one gift-card card.
    ShimmerBox(Modifier.fillMaxWidth().height(64.dp))
}

@Composable
internal fun TransfersLoadingState() {
    // Drawn the same as the gift-card placeholder: one box stands for the whole section.
    ShimmerBox(Modifier.fillMaxWidth().height(64.dp))
}

/**
 * The gift-card search field (PayoutMethodsLazyItems mode 1): typing writes straight into
 * [search]; its cross (PayoutMethodErrorContent tag 1) shows while the text is not blank and
 * empties it.
 */
@Composable
internal fun VirtualGiftcardsSearch(search: MutableState<String>) {
    // The search state is written directly on each change, and the gift-card items read it, so
    // filtering follows every keystroke.
    PawnsTextFieldWithValue(
        value = search.value,
        onValueChange = { search.value = it },
        modifier = Modifier.padding(top = PawnsTheme.dimens.itemSpacing),
        placeholder = stringResource(R.string.payout_methods_virtual_giftcards_search),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        trailingIcon = {
            if (search.value.isNotBlank()) ClearTextIcon(search.value) { search.value = "" }
        },
    )
}

/**
 * A payout method as PayoutMethodsScreenKt.payoutMethodItem draws it: a 64 dp card in the card
 * colour, with no inner padding, holding the method's icon (PayoutMethodIconBox); a tap passes the
 * method on (PayoutMethodClickAction).
 */
@Composable
internal fun PayoutMethodIconCard(
    payoutMethod: PayoutMethod,
    onClick: (PayoutMethod) -> Unit
) {
    // Top spacing comes before the height, so each card is 64 dp high with itemSpacing above it;
    // zero content padding lets the icon box fill the card.
    StyledCardButton(
        modifier = Modifier.padding(top = PawnsTheme.dimens.itemSpacing).fillMaxWidth().height(64.dp),
        containerColor = PawnsTheme.colors.cardBackground,
        onClick = { onClick(payoutMethod) },
        contentPadding = PaddingValues(0.dp),
    ) {
        PayoutMethodIconBox(payoutMethod)
    }
}

/** The method's icon, centred in the card; the method's name describes it. */
@Composable
internal fun PayoutMethodIconBox(payoutMethod: PayoutMethod) {
    // The name is set as the Box's content description, so accessibility services read the
    // method's name for the whole card.
    Box(
        Modifier.fillMaxSize().semantics { contentDescription = payoutMethod.name },
        contentAlignment = Alignment.Center
    ) {
        // The image is loaded from the method's icon URL and inset by cardPadding inside the 64 dp
        // card.
        PawnsImage(
            Modifier.padding(PawnsTheme.dimens.cardPadding),
            source = PawnsImageSource.Url(payoutMethod.iconUrl)
        )
    }
}

/** One payout method as a card; a tap passes the method on. */
@Composable
internal fun PayoutMethodItem(
    payoutMethod: PayoutMethod,
    onClick: (PayoutMethod) -> Unit
) {
    // Unlike the icon card, the height is not fixed: the card grows to fit the name and
    // description.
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

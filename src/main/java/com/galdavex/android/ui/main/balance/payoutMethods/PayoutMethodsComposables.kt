/*
 * Draws the payout methods screen from a PayoutMethodsState and reports taps through callbacks.
 * The only state it keeps itself is the gift-card search text. The scaffold shows the
 * balance-specific title, then a LazyColumn built from the section builders in this order: country
 * selector, gift cards, transfers, available amount and a bottom gap. PayoutMethodsSearchAppBar is
 * a separate search field whose text the caller owns, and the preview gives the screen a state
 * with all three loading flags set.
 */
package com.galdavex.android.ui.main.balance.payoutMethods

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.galdavex.android.dialog.balance.payoutMethods.clearSearch
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.dto.payout.PayoutMethod
import com.galdavex.android.dto.user.Country
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.AppScaffold
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.PawnsTextFieldWithValue

/**
 * Apart from the search text, the route passes in everything: the state, the list state it binds
 * to scrolling, and every callback.
 */
@Composable
fun PayoutMethodsScreen(
    state: PayoutMethodsState,
    listState: LazyListState,
    onBackClick: () -> Unit,
    onCountrySelectorClick: () -> Unit,
    onPayoutMethodClick: (PayoutMethod) -> Unit,
    onCountryClick: (Country) -> Unit,
) {
    // The top bar stacks two texts, the balance type's tab title above the larger payout methods
    // title, both inset by the screen padding.
    AppScaffold(
        onBackClick = onBackClick,
        topBar = {
            PawnsText(stringResource(state.balanceType.actionNameRes), Modifier.padding(horizontal = PawnsTheme.dimens.screenPadding))
            PawnsText(stringResource(R.string.payout_methods), Modifier.padding(horizontal = PawnsTheme.dimens.screenPadding), style = PawnsTheme.typography.title)
        },
        tabs = {},
    ) { contentPaddings ->
        // The gift-card search text (PayoutMethodsLayout's remembered state), emptied whenever the
        // country changes.
        val virtualGiftcardsSearch = remember { mutableStateOf("") }
        // Keyed on countrySelected, the effect runs on first composition and again each time a
        // different country is set, so a search typed for one country never filters the next
        // country's cards.
        LaunchedEffect(state.countrySelected) { clearSearch(virtualGiftcardsSearch) }
        LazyColumn(
            contentPadding = contentPaddings,
            modifier = Modifier.fillMaxSize(),
            state = listState
        ) {
            containerHeader(
                state = state,
                onClick = onCountryClick,
                onSelectorClick = onCountrySelectorClick
            )

            // The search state is passed in rather than remembered inside the builder, because
            // LazyListScope builders are not composable and cannot hold state themselves.
            virtualGiftcards(state, virtualGiftcardsSearch, onPayoutMethodClick)

            payoutMethods(
                state = state,
                onPayoutMethodClick = onPayoutMethodClick
            )

            footer(state)

            gap()
        }
    }
}

@Composable
fun PayoutMethodsSearchAppBar(
    value: String,
    onValueChange: (String) -> Unit
) {
    // The caller owns the text: each keystroke goes to onValueChange, and the field only shows
    // what value holds.
    PawnsTextFieldWithValue(
        value = value,
        placeholder = stringResource(id = R.string.payout_methods_select_country_search),
        onValueChange = onValueChange,
        modifier = Modifier,
        trailingIcon = {
            PawnsImage(
                source = PawnsImageSource.Drawable(R.drawable.ic_search),
                colorFilter = ColorFilter.tint(PawnsTheme.colors.textPrimary)
            )
        }
    )
}

// A preview (the ui-tooling preview annotation is not a dependency here)
@Composable
private fun PreviewPayoutMethodsScreen() {
    // The state is built once and remembered as a plain value; with every loading flag true, the
    // preview shows the loading country button and both shimmer placeholders.
    val state = remember {
        mutableStateOf(
            PayoutMethodsState(
                balanceType = BalanceType.REGULAR_EARNINGS,
                isLoadingUserPayoutData = true,
                isLoadingCountries = true,
                isLoadingPayoutMethods = true,
                countries = emptyList(),
                countrySelected = null,
                transfers = emptyList(),
                virtualGiftcards = emptyList(),
                amountAvailableToWithdraw = 0.0
            )
        ).value
    }

    PawnsTheme {
        Surface {
            PayoutMethodsScreen(
                state = state,
                listState = rememberLazyListState(),
                onBackClick = {},
                onCountrySelectorClick = {},
                onPayoutMethodClick = {},
                onCountryClick = {},
            )
        }
    }
}

/** The title of the payout methods screen's balance: the balance tab's title. */
private val BalanceType.actionNameRes: Int
    get() = when (this) {
        // The when has no else branch, so a new BalanceType value stops compilation until it gets
        // a title here.
        BalanceType.REGULAR_EARNINGS -> R.string.balance_tab_title_regular
        BalanceType.REFERRAL_EARNINGS -> R.string.balance_tab_title_referral
    }

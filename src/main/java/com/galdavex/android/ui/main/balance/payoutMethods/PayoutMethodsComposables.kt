package com.galdavex.android.ui.main.balance.payoutMethods

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.dto.payout.PayoutMethod
import com.galdavex.android.dto.user.Country
import com.galdavex.android.widget.PawnsImage
import theme.AppTheme

/**
 * Stateless screen: everything comes from state and callbacks, so the route and the preview both
 * use it.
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
    PageScreen(
        titleTop = stringResource(state.balanceType.actionNameRes),
        titleBottom = stringResource(R.string.payout_methods),
        onBackClick = onBackClick,
    ) { contentPaddings ->
        LazyColumn(
            contentPadding = contentPaddings,
            modifier = Modifier.fillMaxSizeWithMaxWidth(),
            state = listState
        ) {
            // Call order sets on-screen order: country header, giftcards, transfers, footer, gap.
            // The scroll-to-top event targets item 0, the first item containerHeader emits.
            containerHeader(
                state = state,
                onClick = onCountryClick,
                onSelectorClick = onCountrySelectorClick
            )

            virtualGiftcards(state)

            payoutMethods(
                state = state,
                onPayoutMethodClick = onPayoutMethodClick
            )

            footer(state)

            gap()
        }
    }
}

/**
 * Search field for the country selector. The caller owns the text, so typed input shows only if
 * value is updated from onValueChange.
 */
@Composable
fun PayoutMethodsSearchAppBar(
    value: String,
    onValueChange: (String) -> Unit
) {
    SimpleSearchAppBar(
        value = value,
        placeholder = stringResource(id = R.string.payout_methods_select_country_search),
        onValueChange = onValueChange,
        trailingIcon = {
            PawnsImage(
                imageSource = PawnsImageSource.Drawable(R.drawable.ic_search),
                colorFilter = ColorFilter.tint(AppTheme.colors.current.primaryText)
            )
        }
    )
}

@Composable
@Preview
private fun PreviewPayoutMethodsScreen() {
    // Every loading flag is true and all lists are empty, so the preview shows the loading
    // placeholders.
    val state = remember {
        mutableStateOf(
            PayoutMethodsState(
                balanceType = BalanceType.Used,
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

    AppTheme {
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

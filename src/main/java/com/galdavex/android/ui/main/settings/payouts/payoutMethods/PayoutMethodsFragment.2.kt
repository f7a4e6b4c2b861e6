/*
 * Renders the payout-methods settings screen from a PayoutMethodsViewModel.State passed in: a
 * country picker button, a list of bank-transfer methods, and virtual gift cards laid out as lazy
 * list items. PayoutMethodsScreen owns the bottom sheet state, coroutine scope and system UI
 * controller, and hands them to PayoutMethodsLayout. There the country button recolors the system
 * bars and opens the sheet. The sheet's close callback hides it, and an effect keyed on the sheet
 * value restores the bar colors and clears focus once it reaches Hidden. Taps on transfer or gift
 * card rows go up through onPayoutMethodClick, and country choices through onCountrySelected.
 */
package com.galdavex.android.ui.main.settings.payouts.payoutMethods

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.galdavex.android.R
import com.galdavex.android.dto.Country
import com.galdavex.android.dto.payout.PayoutMethod
import com.galdavex.android.theme.cardShape
import com.galdavex.android.theme.imageShape
import com.galdavex.android.theme.localDimensions
import com.galdavex.android.theme.localPawnsColors
import com.galdavex.android.theme.localTextStyles
import com.galdavex.android.widget.ImageFromUrl
import com.galdavex.android.widget.PawnsBox
import com.galdavex.android.widget.PawnsButtonSelect
import com.galdavex.android.widget.PawnsLoader
import com.galdavex.android.widget.PawnsScreenLazy
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.columnGap
import com.galdavex.android.widget.lazyItemGap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theming.currentColors
import theming.currentDimensions
import theming.currentTextStyles

/**
 * Holds no data of its own beyond remembered UI state; everything shown comes from state, and
 * every user action leaves through the three callbacks.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PayoutMethodsScreen(
    state: PayoutMethodsViewModel.State,
    onBackClick: () -> Unit,
    onPayoutMethodClick: (PayoutMethod) -> Unit,
    onCountrySelected: (Country) -> Unit
) {
    // The sheet starts hidden, so the first run of the effect below already sees Hidden and sets
    // both system bars to the light brand color.
    val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    val systemUiController = rememberSystemUiController()
    val localFocusManager = LocalFocusManager.current
    // Read here rather than inside LaunchedEffect because composition locals can only be read from
    // composable code, and the effect body is a plain coroutine.
    val lightBrandColor = localPawnsColors.current.lightBrand

    // Restore the system bar colors and drop focus once the country sheet is closed
    LaunchedEffect(sheetState.currentValue) {
        // The effect restarts on every change of currentValue but acts only on Hidden; in the
        // expanded states the bar colors set by the country button stay in place.
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            systemUiController.setStatusBarColor(lightBrandColor)
            systemUiController.setNavigationBarColor(lightBrandColor)
            // Passing false asks for a non-forced focus clear, so a focused field in the sheet
            // loses focus after the sheet closes.
            localFocusManager.clearFocus(false)
        }
    }

    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            CountriesBottomSheetLayout(
                sheetState,
                state.countries,
                state.selectedCountry,
                onCountrySelected
            ) {
                // Runs when CountriesBottomSheetLayout calls its trailing lambda; hide() is a
                // suspending animation, so it is launched in the remembered scope, which is
                // cancelled when this screen leaves composition.
                scope.launch { sheetState.hide() }
            }
        }
    ) {
        // Gets the same scope and sheetState as the sheet, which is what lets its country button
        // open the sheet declared above.
        PayoutMethodsLayout(
            state = state,
            scope = scope,
            sheetState = sheetState,
            onBackClick = onBackClick,
            onPayoutMethodClick = onPayoutMethodClick,
            systemUiController = systemUiController
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PayoutMethodsLayout(
    state: PayoutMethodsViewModel.State,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onBackClick: () -> Unit,
    onPayoutMethodClick: (PayoutMethod) -> Unit,
    systemUiController: SystemUiController
) {
    // Content is three fixed lazy items (country, transfers, gift card header) plus one lazy item
    // per gift card once loading has finished.
    PawnsScreenLazy(onBackClick = onBackClick) {
        item {
            PawnsBox {
                PawnsText(
                    text = stringResource(R.string.payout_methods_select_country_description),
                    modifier = Modifier.padding(bottom = localDimensions.current.paddingMedium),
                    style = localTextStyles.current.body
                )
                // Captured while still in composable scope because the onClick lambda below cannot
                // read composition locals.
                val whiteColor = localPawnsColors.current.white
                // Shows an empty label when no country is selected yet. The click makes the status
                // bar transparent and the navigation bar white before the sheet animates in; the
                // effect in PayoutMethodsScreen reverts both when the sheet hides.
                PawnsButtonSelect(
                    text = state.selectedCountry?.name ?: "",
                    onClick = {
                        systemUiController.setStatusBarColor(Color.Transparent)
                        systemUiController.setNavigationBarColor(whiteColor)
                        scope.launch { sheetState.show() }
                    },
                    label = stringResource(R.string.payout_methods_select_country),
                    isLoading = state.isCountriesLoading
                )
            }
        }
        item {
            PawnsBox(
                modifier = Modifier.padding(top = localDimensions.current.paddingLarge),
                title = stringResource(R.string.payout_methods_transfers)
            ) {
                // isLoading drives both the transfers and gift card sections, while
                // isCountriesLoading separately puts the country button in its loading state.
                if (state.isLoading) {
                    PawnsLoader(modifier = Modifier.align(Alignment.CenterHorizontally))
                } else {
                    if (state.transfers.isNotEmpty()) {
                        // Transfers are drawn in a plain loop inside one lazy item. A gap goes
                        // only between rows: with 3 transfers, gaps follow index 0 and 1 but not
                        // the last, index 2.
                        state.transfers.forEachIndexed { index, payoutMethod ->
                            TransferItem(payoutMethod, onPayoutMethodClick)
                            if (index != state.transfers.lastIndex) {
                                columnGap(localDimensions.current.paddingMedium)
                            }
                        }
                    } else {
                        PawnsText(
                            text = stringResource(R.string.payout_methods_transfers_empty),
                            style = localTextStyles.current.bodySmall
                        )
                    }
                }
            }
        }
        item {
            Column(modifier = Modifier.padding(top = localDimensions.current.paddingLarge)) {
                // Locale.ROOT keeps the uppercasing independent of the device locale.
                PawnsText(
                    text = stringResource(R.string.payout_methods_virtual_giftcards).uppercase(Locale.ROOT),
                    modifier = Modifier.padding(bottom = localDimensions.current.paddingMedium),
                    style = localTextStyles.current.sectionTitle
                )
                // The loader sits under the header, so the header stays visible while gift cards
                // load.
                if (state.isLoading) {
                    PawnsLoader(modifier = Modifier.align(Alignment.CenterHorizontally))
                }
            }
            // The empty message appears only after loading finishes with no gift cards; during
            // loading the loader above is shown instead.
            if (!state.isLoading && state.giftCards.isEmpty()) {
                PawnsText(
                    text = stringResource(R.string.payout_methods_virtual_giftcards_empty),
                    modifier = Modifier.padding(bottom = localDimensions.current.paddingMedium),
                    style = localTextStyles.current.bodySmall
                )
            }
        }
        // Each gift card is its own lazy item, so a long list composes only the visible cards.
        // Gaps follow the same rule as transfers: none after the last card.
        if (!state.isLoading && state.giftCards.isNotEmpty()) {
            itemsIndexed(state.giftCards) { index, payoutMethod ->
                VirtualGiftCardItem(payoutMethod, onPayoutMethodClick)
                if (index != state.giftCards.lastIndex) {
                    lazyItemGap(localDimensions.current.paddingMedium)
                }
            }
        }
    }
}

@Composable
fun TransferItem(
    payoutMethod: PayoutMethod,
    onPayoutMethodClick: (PayoutMethod) -> Unit
) {
    // The whole name text is the tap target; there is no separate row or card around a transfer.
    PawnsText(
        text = payoutMethod.name,
        modifier = Modifier.clickable { onPayoutMethodClick(payoutMethod) },
        style = localTextStyles.current.body
    )
}

@Composable
fun VirtualGiftCardItem(
    payoutMethod: PayoutMethod,
    onPayoutMethodClick: (PayoutMethod) -> Unit
) {
    // Fixed 80dp card height; the background and the surface shape both use cardShape, so the
    // white fill matches the bordered outline.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = localDimensions.current.paddingHorizontal)
            .background(localPawnsColors.current.white, cardShape)
            .height(80.dp),
        shape = cardShape,
        border = BorderStroke(1.dp, localPawnsColors.current.border),
        elevation = localDimensions.current.cardElevation
    ) {
        val paddingNormal = currentDimensions().paddingNormal
        // padding comes after clickable in the chain, so the tap area covers the whole row
        // including its inner padding.
        Row(
            modifier = Modifier
                .clickable { onPayoutMethodClick(payoutMethod) }
                .clip(cardShape)
                .padding(paddingNormal)
                .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The logo box is 100dp wide with 10dp inner padding, and the image fills what is left
            // inside it.
            Column(
                modifier = Modifier
                    .width(100.dp)
                    .fillMaxSize()
                    .background(currentColors().imageBackground, imageShape)
                    .border(1.dp, currentColors().border, imageShape)
                    .padding(10.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ImageFromUrl(payoutMethod.imageUrl, Modifier.fillMaxSize())
            }
            // weight(1f) gives the text column only the width left after the logo and arrow
            // columns, so a long name is cut to two lines with an ellipsis instead of pushing the
            // arrow out of the card.
            Column(
                modifier = Modifier
                    .padding(start = currentDimensions().paddingNormal)
                    .weight(1f)
            ) {
                PawnsText(
                    text = stringResource(R.string.payout_methods_gift_card),
                    modifier = Modifier.padding(bottom = currentDimensions().paddingSmall),
                    color = currentColors().secondaryText,
                    style = currentTextStyles().caption
                )
                PawnsText(
                    text = payoutMethod.name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = currentTextStyles().body
                )
            }
            // The arrow column is exactly iconSize wide plus horizontal padding; the icon is
            // decorative, so its null contentDescription keeps accessibility services from
            // announcing it.
            val iconSize = currentDimensions().iconSize
            Column(
                modifier = Modifier
                    .padding(horizontal = currentDimensions().paddingNormal)
                    .width(iconSize)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_right_alt),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    tint = currentColors().iconTint
                )
            }
        }
    }
}

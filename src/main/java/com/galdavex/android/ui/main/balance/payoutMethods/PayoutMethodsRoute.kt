/*
 * Registers the payout methods destination. It gets the view model, collects its state, and holds
 * the list, sheet and visibility state that the screen and the countries bottom sheet share. A
 * country picked in either place goes to updateUserPayoutCountry.
 */
package com.galdavex.android.ui.main.balance.payoutMethods

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavGraphBuilder
import com.galdavex.android.dto.Screen
import com.galdavex.android.navigator.navComposable
import kotlinx.coroutines.Dispatchers
import androidx.hilt.navigation.compose.hiltViewModel
import com.galdavex.android.activity.MainActivity

@OptIn(ExperimentalMaterial3Api::class)
internal fun NavGraphBuilder.payoutMethodsRoute() {
    navComposable<Screen.PayoutMethods> {
        // The cast requires the destination to be hosted in MainActivity; in any other context it
        // throws ClassCastException.
        val scrollManager = (LocalContext.current as MainActivity).scrollManager
        // Hilt resolves the view model for this destination's back-stack entry.
        val viewModel = hiltViewModel<PayoutMethodsViewModel>()

        val uiState = viewModel.publicState.collectAsState(Dispatchers.Main.immediate)
        val lazyListState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        // skipPartiallyExpanded makes the countries sheet open fully expanded, with no half-height
        // stop.
        val countriesSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Selector taps set this to true, and the sheet is given the same MutableState, so both
        // work on one flag.
        val countriesVisible = remember { mutableStateOf(false) }

        // Binds the list to the scroll manager, which scrolls it back to the top when asked
        LaunchedEffect(Unit) {
            lazyListState.bindPayoutMethodsScroll(scrollManager, coroutineScope)
        }

        PayoutMethodsScreen(
            state = uiState.value,
            listState = lazyListState,
            onBackClick = viewModel::onBackClick,
            onCountrySelectorClick = { countriesVisible.value = true },
            onPayoutMethodClick = remember(viewModel) { PayoutMethodSelected(viewModel) },
            onCountryClick = viewModel::updateUserPayoutCountry,
        )
        CountriesBottomSheet(uiState.value, countriesVisible, countriesSheetState, viewModel::updateUserPayoutCountry)
    }
}

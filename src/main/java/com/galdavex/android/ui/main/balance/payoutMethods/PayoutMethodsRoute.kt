package com.galdavex.android.ui.main.balance.payoutMethods

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavGraphBuilder
import com.galdavex.android.dto.Screen
import com.galdavex.android.navigator.navComposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import theme.LocalScrollManager

internal fun NavGraphBuilder.payoutMethodsRoute() {
    navComposable<Screen.PayoutMethods> {
        val scrollManager = LocalScrollManager.current
        // Koin resolves the view model for this destination's back-stack entry.
        val viewModel = koinViewModel<PayoutMethodsViewModel>()

        // Collected on Main.immediate so updates made on the main thread apply without an extra
        // dispatch.
        val uiState = viewModel.publicState.collectAsState(Dispatchers.Main.immediate)
        val lazyListState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()

        // Scrolls the list back to the top whenever the scroll manager asks for it
        LaunchedEffect(Unit) {
            scrollManager.scrollToTopEvents.collect {
                // A separate launch lets collection continue while the scroll animation runs.
                coroutineScope.launch { lazyListState.animateScrollToItem(0) }
            }
        }

        PayoutMethodsScreen(
            state = uiState.value,
            listState = lazyListState,
            onBackClick = viewModel::onBackClick,
            onCountrySelectorClick = { scrollManager.showCountrySelector(uiState.value.countries) },
            onPayoutMethodClick = viewModel::onPayoutMethodClick,
            onCountryClick = viewModel::updateUserPayoutCountry,
        )
    }
}

/*
 * Shows the Bitcoin address edit screen and connects it to EditBitcoinViewModel as a navigation
 * destination. The destination gets the Hilt view model, collects its public state on the main
 * dispatcher, registers EditBitcoinScreenViewTracker to run on resume, and passes view-model
 * callbacks into the stateless BitcoinPayoutScreen. The screen reads only the first element of
 * state.bitcoinAddress, the address text; the validation result in the second element is not used
 * here.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout.bitcoin

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.galdavex.android.R
import com.galdavex.android.navigator.ScreenViewOnResume
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsTextFieldWithValue
import kotlinx.coroutines.Dispatchers

/**
 * The Edit Bitcoin address screen (BitcoinPayoutScreen.java's Content, in Kotlin): the titled
 * screen with a back button, the address field and the save button.
 */
@Composable
internal fun BitcoinPayoutScreen(
    state: EditBitcoinState,
    onBackClick: () -> Unit,
    onAddressChange: (String) -> Unit,
    onSaveClick: () -> Unit,
) {
    // scrollable is false, so the field and the button are laid out without scrolling.
    PawnsScreen(
        title = stringResource(R.string.account_settings_bitcoin_screen_title),
        isTitleVisible = true,
        scrollable = false,
        onBackClick = onBackClick,
    ) {
        // The field is disabled while the stored address is still loading, so typing cannot race
        // the loaded value.
        PawnsTextFieldWithValue(
            value = state.bitcoinAddress.first,
            onValueChange = onAddressChange,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.account_settings_bitcoin_address),
            enabled = !state.isLoadingData,
        )
        // Enabled only once loading has finished and the address is not blank; for example, an
        // address of just spaces keeps the button disabled.
        PawnsButtonPrimary(
            stringResource(R.string.common_save),
            onSaveClick,
            Modifier.fillMaxWidth().padding(top = PawnsTheme.dimens.spacingLarge),
            enabled = !state.isLoadingData && state.bitcoinAddress.first.isNotBlank(),
            isLoading = state.isLoadingSave,
        )
    }
}

/**
 * The EditBitcoin destination (what BitcoinPayoutComposables holds as EditBitcoinScreenContent):
 * the screen on its view model; the save sends no verification code (BitcoinPayoutEmptyCallback).
 */
internal val EditBitcoinScreenContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val viewModel = hiltViewModel<EditBitcoinViewModel>()
    val state by viewModel.publicState.collectAsState(Dispatchers.Main.immediate)

    ScreenViewOnResume(backStackEntry, ::EditBitcoinScreenViewTracker)

    val navigateBack = remember(viewModel) {
        // Remembering keyed on the view model keeps the same callable across recompositions and
        // rebuilds it only when a different view model instance arrives.
        EditBitcoinNavigateBack(0, viewModel, EditBitcoinViewModel::class.java, "onBackClick", "onBackClick()V", 0)
    }
    val addressChange = remember(viewModel) {
        EditBitcoinAddressChange(1, viewModel, EditBitcoinViewModel::class.java, "onAddressChange", "onAddressChange(Ljava/lang/String;)V", 0)
    }

    BitcoinPayoutScreen(
        state = state,
        onBackClick = { navigateBack() },
        onAddressChange = { addressChange(it) },
        onSaveClick = remember(viewModel) { { viewModel.onSaveClick("") } },
    )
}

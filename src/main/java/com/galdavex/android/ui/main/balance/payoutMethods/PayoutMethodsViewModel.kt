package com.galdavex.android.ui.main.balance.payoutMethods

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.ui.dialog.BaseViewModel
import com.galdavex.android.dto.Screen
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.PayoutUseCase
import com.galdavex.android.utils.runSuspendCatching
import kotlinx.coroutines.launch

/**
 * Holds the payout methods screen state. Balance type comes from the navigation route, and all
 * three loading flags start true so loading placeholders show until init finishes.
 */
internal class PayoutMethodsViewModel(
    savedStateHandle: SavedStateHandle,
    internal val useCase: PayoutUseCase,
    val appNavigator: AppNavigator,
    val dataStore: PreferenceStore,
) : BaseViewModel<PayoutMethodsState>(
    initialState = PayoutMethodsState(
        balanceType = savedStateHandle.route().balanceType,
        isLoadingUserPayoutData = true,
        isLoadingCountries = true,
        isLoadingPayoutMethods = true,
        countries = emptyList(),
        countrySelected = null,
        transfers = emptyList(),
        virtualGiftcards = emptyList(),
        amountAvailableToWithdraw = 0.0
    )
) {
    init {
        viewModelScope.launch {
            loadInitialState()
        }
    }

    fun onBackClick() {
        AppNavigator.navigateBack(appNavigator)
    }

    /**
     * Runs block and turns a timeout or any other failure into a failed Result; any other
     * cancellation still stops the coroutine.
     */
    internal suspend fun <T> resultWithTimeout(block: suspend () -> T): Result<T> = runSuspendCatching { block() }

    private companion object {
        /**
         * Rebuilds the typed route from saved state, using Screen.typeMap as the type map for its
         * arguments.
         */
        fun SavedStateHandle.route(): Screen.PayoutMethods {
            return toRoute<Screen.PayoutMethods>(Screen.typeMap)
        }
    }
}

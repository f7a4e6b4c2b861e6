package com.galdavex.android.ui.main.balance.payoutMethods

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.ui.dialog.BaseViewModel
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.user.Country
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.PayoutUseCase
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Holds the payout methods screen state. Balance type comes from the navigation route, and all
 * three loading flags start true so loading placeholders show until init finishes.
 */
class PayoutMethodsViewModel(
    savedStateHandle: SavedStateHandle,
    private val useCase: PayoutUseCase,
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
            // Payout data and countries load one after the other, and one setState then clears all
            // three loading flags together.
            val userPayoutMethods = useCase.getUserPayoutMethods()
            val countries = useCase.loadCountries()
            // A country saved in preferences wins. Otherwise the first loaded country is used, or
            // null when the list is empty too.
            val countrySelected =
                dataStore.userPayoutCountryFlow.firstOrNull() ?: countries.firstOrNull()
            setState(
                publicState.value.copy(
                    isLoadingUserPayoutData = false,
                    isLoadingCountries = false,
                    isLoadingPayoutMethods = false,
                    countries = countries,
                    countrySelected = countrySelected,
                    amountAvailableToWithdraw = userPayoutMethods.amountWithdrawable
                )
            )
            loadPayoutMethods(countrySelected)
        }
    }

    fun onBackClick() {
        appNavigator.navigateBack()
    }

    fun loadPayoutMethods(country: Country?) {
        // With no country there is nothing to request, so only the loading flag is cleared and
        // both sections show their empty messages.
        if (country == null) {
            setState(
                publicState.value.copy(
                    isLoadingPayoutMethods = false,
                )
            )
        } else {
            viewModelScope.launch {
                val virtualGiftcards = useCase.getPayoutMethods(PayoutMethodsType.VirtualGiftcards)
                // Only transfers depend on the selected country; giftcards are fetched without a
                // country id.
                val transfers = useCase.getPayoutMethods(PayoutMethodsType.Transfers, country.id)

                setState(
                    publicState.value.copy(
                        isLoadingPayoutMethods = false,
                        transfers = transfers,
                        virtualGiftcards = virtualGiftcards,
                    )
                )
            }
        }
    }

    private companion object {
        /**
         * Rebuilds the typed route from saved state, using Screen.analyticsKeySerializers as the
         * type map for its arguments.
         */
        fun SavedStateHandle.route(): Screen.PayoutMethods {
            return toRoute<Screen.PayoutMethods>(Screen.analyticsKeySerializers)
        }
    }
}

package com.galdavex.android.ui.main.balance.payoutMethods

import androidx.lifecycle.viewModelScope
import com.galdavex.android.dto.balance.BalanceType
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The available amount is read from cached app settings for the current balance type before any
 * network load starts.
 */
internal suspend fun PayoutMethodsViewModel.loadInitialState() {
    setState(
        publicState.value.copy(
            amountAvailableToWithdraw = when (publicState.value.balanceType) {
                BalanceType.REGULAR_EARNINGS -> dataStore.getData().balanceData.regularBalance.current
                BalanceType.REFERRAL_EARNINGS -> dataStore.getData().balanceData.referralBalance.current
            }
        )
    )
    // Then the amount follows the stored balance, so after a payout made from here it shows what is left.
    dataStore.dataStore.data.map { it.balanceData }.distinctUntilChanged().onEach { data ->
        setState(
            publicState.value.copy(
                amountAvailableToWithdraw = when (publicState.value.balanceType) {
                    BalanceType.REGULAR_EARNINGS -> data.regularBalance.current
                    BalanceType.REFERRAL_EARNINGS -> data.referralBalance.current
                }
            )
        )
    }.launchIn(viewModelScope)

    val deferredCountriesResult = viewModelScope.async {
        loadCountriesAsync()
    }

    deferredCountriesResult.await()

    // Runs only after countries finish, because a missing saved payout country falls back to the
    // first loaded country.
    val deferredUserPayoutDataResult = viewModelScope.async {
        loadUserPayoutDataAsync()
    }

    deferredUserPayoutDataResult.await()

    // A failed countries or payout-data load may leave no country: as in the other copies of this
    // load, the methods request then fails in loadPayoutMethods and only its failure path runs.
    loadPayoutMethods(publicState.value.countrySelected)
}

/*
 * Prepares the payout methods screen. It copies the current balance for the state's balance type
 * from stored app settings into state, then loads countries, then the user's payout data, then
 * payout methods for the selected country. Each step reads state that the step before it wrote.
 */
package com.galdavex.android.ui.main.profile.more.payouts.payoutMethods

import androidx.lifecycle.viewModelScope
import com.galdavex.android.dto.balance.BalanceType
import kotlinx.coroutines.async

internal suspend fun PayoutMethodsViewModel.initialLoad() {
    when (state.balanceType) {
        BalanceType.REGULAR_EARNINGS -> {
            state = state.copy(availableBalanceInCatto = appPreferences.getAppSettings().balanceData.regularBalance.current)
        }
        BalanceType.REFERRAL_EARNINGS -> {
            state = state.copy(availableBalanceInCatto = appPreferences.getAppSettings().balanceData.referralBalance.current)
        }
    }
    // Countries must finish before the user payout data load, because that load falls back to the
    // first loaded country.
    val loadCountriesDeferred = viewModelScope.async { loadCountries() }
    loadCountriesDeferred.await()
    val loadUserPayoutDeferred = viewModelScope.async { loadUserPayoutData() }
    loadUserPayoutDeferred.await()
    // The call returns at once, since loadPayoutMethods launches its own coroutine; initialLoad
    // can finish before any methods arrive.
    loadPayoutMethods(state.selectedCountry)
}

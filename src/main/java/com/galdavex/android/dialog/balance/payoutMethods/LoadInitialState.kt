/*
 * Seeds the payout-methods dialog state. It first takes the current balance for the dialog's
 * balance type from stored settings. It then loads the countries and then the user's payout data,
 * one after the other, each with its own loading flag. Last, it asks for payout methods for the
 * resulting payout country. A failed load only clears its flag and is logged, so the later steps
 * still run.
 */
package com.galdavex.android.dialog.balance.payoutMethods

import androidx.lifecycle.viewModelScope
import com.galdavex.android.dto.balance.BalanceType
import logging.AppLogger
import kotlinx.coroutines.async

internal suspend fun PayoutMethodsViewModel.loadInitialState() {
    // The when expression must be exhaustive, so each balance type maps to one of these stored
    // balances.
    val initialCurrentBalance = with(stateValue) {
        val appSettings = appPreferences.getAppSettings()
        return@with when (balanceType) {
            BalanceType.REGULAR_EARNINGS -> {
                appSettings.balanceData.regularBalance.current
            }
            BalanceType.REFERRAL_EARNINGS -> {
                appSettings.balanceData.referralBalance.current
            }
        }
    }

    setState {
        copy(
            currentBalance = initialCurrentBalance,
        )
    }

    val loadCountriesTask = viewModelScope.async {
        setState {
            copy(
                isLoadingCountries = true
            )
        }
        val loadCountriesResult = runCatchingExceptCancellation {
            payoneerUseCase.getCountries()
        }
        loadCountriesResult.onSuccess {
            setState {
                copy(
                    isLoadingCountries = false,
                    countries = it.data
                )
            }
        }.onFailure {
            setState {
                copy(
                    isLoadingCountries = false
                )
            }
            AppLogger.error(it)
        }
        loadCountriesResult
    }

    // Awaiting here, before the next task starts, means the payout-country fallback below sees the
    // countries list already in state.
    loadCountriesTask.await()


    val loadUserPayoutDataTask = viewModelScope.async {
        setState {
            copy(
                isLoadingUserPayout = true
            )
        }
        val loadUserPayoutResult = runCatchingExceptCancellation {
            payoneerUseCase.getUserPayoutData()
        }
        // With no stored country, the first loaded country is used, and getOrNull gives null when
        // the list is empty.
        loadUserPayoutResult.onSuccess {
            setState {
                copy(
                    isLoadingUserPayout = false,
                    payoutCountry = it.country ?: countries.getOrNull(0)
                )
            }
        }.onFailure {
            setState {
                copy(
                    isLoadingUserPayout = false
                )
            }
            AppLogger.error(it)
        }
        loadUserPayoutResult
    }

    loadUserPayoutDataTask.await()

    // Uses whatever country the state holds after both loads, which may be the fallback or null.
    loadPayoutMethods(stateValue.payoutCountry)

}

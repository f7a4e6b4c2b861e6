/*
 * Loads the payout settings screen in a fixed order: first the countries, then the user's saved
 * payout data to choose a country, then the payout methods for that country. Each step writes to
 * the shared State through setState and clears its own loading flag whether it succeeds or fails.
 * Failures are logged through ErrorLog. A country change is sent through updateUserPayoutCountry,
 * which does not reload the methods itself.
 */
package com.galdavex.android.ui.main.settings.payouts.payoutMethods

import com.galdavex.android.base.BaseViewModel
import com.galdavex.android.dto.Country
import com.galdavex.android.dto.payout.PayoutMethod
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.usecase.PayoutUseCase
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import lifecycle.viewModelScope
import logging.ErrorLog

class PayoutMethodsViewModel(
    private val payoutUseCase: PayoutUseCase,
    private val appNavigator: AppNavigator
) : BaseViewModel<PayoutMethodsViewModel.State>(State()) {

    init {
        viewModelScope.launch {
            // Each async is awaited before the next one starts, which keeps the order: the
            // user-data step reads the loaded countries from state as its fallback.
            val loadCountries = viewModelScope.async {
                setState { copy(isLoadingCountries = true) }
                runCatchingCancellable {
                    payoutUseCase.getCountries()
                }
                    .onSuccess {
                        setState {
                            copy(
                                isLoadingCountries = false,
                                countries = it.data
                            )
                        }
                    }
                    .onFailure {
                        setState {
                            copy(isLoadingCountries = false)
                        }
                        ErrorLog.log(it)
                    }
            }
            loadCountries.await()

            val loadUserData = viewModelScope.async {
                setState {
                    copy(isLoadingUserPayoutData = true)
                }
                runCatchingCancellable {
                    payoutUseCase.getUserPayoutData()
                }
                    .onSuccess {
                        // If the user has no saved country, the first loaded country is used. If
                        // loading the countries failed, the list is empty and countrySelected
                        // stays null.
                        setState {
                            copy(
                                isLoadingUserPayoutData = false,
                                countrySelected = it.country ?: countries.firstOrNull()
                            )
                        }
                    }
                    .onFailure {
                        setState {
                            copy(isLoadingUserPayoutData = false)
                        }
                        ErrorLog.log(it)
                    }
            }

            loadUserData.await()

            // Reads the state only after both awaits. A null selection makes loadPayoutMethods
            // just clear its loading flag.
            loadPayoutMethods(state.countrySelected)
        }
    }

    fun loadPayoutMethods(country: Country?) {
        // With no country there is nothing to fetch, so the flag is cleared here; otherwise its
        // default of true would leave the screen loading.
        country ?: run {
            setState {
                copy(isLoadingPayoutMethods = false)
            }

            return
        }

        viewModelScope.launch {
            setState { copy(isLoadingPayoutMethods = true) }

            runCatchingCancellable {
                payoutUseCase.getPayoutMethods(country.id)
            }
                .onSuccess {
                    // Splits the methods by their type string. A method whose type is neither
                    // value lands in neither list: the types transfer, virtual-giftcard and other
                    // give one item in each list.
                    setState {
                        copy(
                            isLoadingPayoutMethods = false,
                            transfers = it.data.filter { it.type == "transfer" },
                            virtualGiftcards = it.data.filter { it.type == "virtual-giftcard" }
                        )
                    }
                }
                .onFailure {
                    setState { copy(isLoadingPayoutMethods = false) }
                    ErrorLog.log(it)
                }
        }
    }

    /**
     * Only sends the change. A failure is logged and the state is left alone, so countrySelected
     * is not updated here.
     */
    fun updateUserPayoutCountry(country: Country) {
        viewModelScope.launch {
            runCatchingCancellable {
                payoutUseCase.updateUserPayoutCountry(country.id)
            }
                .onFailure { ErrorLog.log(it) }
        }
    }

    /**
     * All loading flags start true, so the screen shows loading before the init coroutine's first
     * setState runs.
     */
    data class State(
        val isLoadingUserPayoutData: Boolean = true,
        val isLoadingCountries: Boolean = true,
        val isLoadingPayoutMethods: Boolean = true,
        val countries: List<Country> = listOf(),
        val countrySelected: Country? = null,
        val transfers: List<PayoutMethod> = listOf(),
        val virtualGiftcards: List<PayoutMethod> = listOf()
    )
}

// Like runCatching, but lets coroutine cancellation propagate; timeouts still count as failures.
private inline fun <T> runCatchingCancellable(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: TimeoutCancellationException) {
        // The timeout is caught before its parent CancellationException, so a timeout counts as a
        // failure instead of cancelling the caller.
        Result.failure(e)
    } catch (e: CancellationException) {
        // Rethrowing lets the coroutine's cancellation go on instead of being logged as an error.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

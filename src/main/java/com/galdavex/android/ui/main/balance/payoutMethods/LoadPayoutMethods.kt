package com.galdavex.android.ui.main.balance.payoutMethods

import androidx.lifecycle.viewModelScope
import com.galdavex.android.dto.user.Country
import com.galdavex.android.network.api.pawns.response.GetPayoutMethodsResponse
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Launches without suspending the caller, so the lists fill in later. The balance type is read
 * when the request starts.
 */
internal fun PayoutMethodsViewModel.loadPayoutMethods(
    country: Country
) {
    viewModelScope.launch {
        setState(publicState.value.copy(isLoadingPayoutMethods = true))

        val result = resultWithTimeout {
            useCase.getPayoutMethods(country.id, publicState.value.balanceType)
        }

        (result.exceptionOrNull() ?: result.getOrNull()).let { payoutMethodsResponse ->
            when (payoutMethodsResponse) {
                is GetPayoutMethodsResponse -> {
                    // Methods are split by their type string. Any type other than "transfer" or
                    // "virtual-giftcard" appears in neither list.
                    setState(
                        publicState.value.copy(
                            isLoadingPayoutMethods = false,
                            transfers = payoutMethodsResponse.data
                                .filter { it.type == "transfer" },
                            virtualGiftcards = payoutMethodsResponse.data
                                .filter { it.type == "virtual-giftcard" }
                        )
                    )
                }

                is Throwable -> {
                    // On failure the previous transfer and gift card lists are kept.
                    setState(
                        publicState.value.copy(
                            isLoadingPayoutMethods = false
                        )
                    )
                    Timber.i(payoutMethodsResponse)
                }
            }
        }
    }
}

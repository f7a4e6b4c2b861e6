/*
 * Loads the payout methods for one country and balance type in the view model's scope, then splits
 * the response entries by their type string into transfers and virtual gift cards before decoding
 * each to PayoutMethod. The call returns at once; the loading flag and both lists change in state
 * when the request ends, and a failure only clears the flag and logs.
 */
package com.galdavex.android.ui.main.balance.payoutMethods

import androidx.lifecycle.viewModelScope
import com.galdavex.android.dto.payout.PayoutMethod
import com.galdavex.android.dto.user.Country
import com.galdavex.android.network.api.pawns.response.GetPayoutMethodsResponse
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import timber.log.Timber

internal fun PayoutMethodsViewModel.loadPayoutMethods(
    country: Country?
) {
    viewModelScope.launch {
        setState(publicState.value.copy(isLoadingPayoutMethods = true))

        val result = resultWithTimeout {
            // A missing country fails here and goes through the failure path.
            useCase.getPayoutMethods(country!!.id, publicState.value.balanceType)
        }

        (result.exceptionOrNull() ?: result.getOrNull()).let { payoutMethodsResponse ->
            when (payoutMethodsResponse) {
                is GetPayoutMethodsResponse -> {
                    // Entries whose type is neither value, or that have no type, are dropped: for
                    // example, types transfer, virtual-giftcard and some third value give one
                    // transfer and one gift card.
                    setState(
                        publicState.value.copy(
                            isLoadingPayoutMethods = false,
                            transfers = payoutMethodsResponse.data
                                .filter { it.type == "transfer" }
                                .map { payoutMethodJson.decodeFromJsonElement(PayoutMethod.serializer(), it) },
                            virtualGiftcards = payoutMethodsResponse.data
                                .filter { it.type == "virtual-giftcard" }
                                .map { payoutMethodJson.decodeFromJsonElement(PayoutMethod.serializer(), it) }
                        )
                    )
                }

                is Throwable -> {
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

// The methods arrive as JSON entries; their "type" string sorts them before they are read as
// PayoutMethod, which carries no type of its own.
private val JsonElement.type: String?
    get() = jsonObject["type"]?.jsonPrimitive?.content

/**
 * Unknown keys, such as the type field itself, are skipped while decoding, so each entry needs
 * only to hold the fields PayoutMethod declares.
 */
private val payoutMethodJson = Json { ignoreUnknownKeys = true }

package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Each call switches to the injected dispatcher, runs inside safeCallAsync and awaits it. Most
 * calls then keep only the response's data.
 */
class PayoutUseCase(
    private val pawnsApi: PawnsApiImpl,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    suspend fun getUserPayoutData() = withContext(dispatcher) {
        safeCallAsync { pawnsApi.getUserPayoutData() }
            .asyncMap { it.data }
            .await()
    }

    suspend fun updateUserPayoutData(
        payoutData: String,
        firstDetail: String? = null,
        secondDetail: String? = null
    ) = withContext(dispatcher) {
        // Unlike the getters, this returns the awaited result without unwrapping data. Both
        // details are null unless the caller passes them.
        safeCallAsync { pawnsApi.updateUserPayoutData(payoutData, firstDetail, secondDetail) }
            .await()
    }

    suspend fun updateUserPayoutCountry(countryId: Int) = withContext(dispatcher) {
        safeCallAsync { pawnsApi.updateUserPayoutCountry(countryId) }
            .asyncMap { it.data }
            .await()
    }

    suspend fun getCountries() = withContext(dispatcher) {
        safeCallAsync { pawnsApi.getPayoutCountries() }
            .asyncMap { it.data }
            .await()
    }

    suspend fun getPayoutMethods(itemId: Int, type: BalanceType) = withContext(dispatcher) {
        safeCallAsync { pawnsApi.getPayoutMethods(itemId, type) }
            .asyncMap { it.data }
            .await()
    }

    /**
     * Takes a currency, which createPayout does not send. The other four values match
     * createPayout's arguments.
     */
    suspend fun validateWithdrawAmount(
        payoutMethodId: Int,
        amount: Double,
        balanceType: BalanceType,
        currency: String,
        method: String
    ) = withContext(dispatcher) {
        safeCallAsync {
            pawnsApi.validateWithdrawAmount(
                amount = amount,
                currency = currency,
                method = method,
                type = balanceType,
                payoutMethodId = payoutMethodId
            )
        }
            .asyncMap { it.data }
            .await()
    }

    suspend fun createPayout(
        payoutMethodId: Int,
        amount: Double,
        balanceType: BalanceType,
        method: String
    ) = withContext(dispatcher) {
        safeCallAsync {
            pawnsApi.createPayout(
                amount = amount,
                method = method,
                type = balanceType,
                payoutMethodId = payoutMethodId
            )
        }
            .asyncMap { it.data }
            .await()
    }

    /**
     * Always cancels against REGULAR_EARNINGS, whatever type the payout used. The awaited result
     * is discarded, so callers get Unit.
     */
    suspend fun cancelPayout() {
        withContext(dispatcher) {
            safeCallAsync { pawnsApi.cancelPayout(balanceType = BalanceType.REGULAR_EARNINGS)
            }.await()
        }
    }

}

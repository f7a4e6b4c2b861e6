package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.request.CreatePayoutRequest
import com.galdavex.android.network.api.pawns.request.UpdateUserPayoutDataRequest
import com.galdavex.android.network.api.pawns.request.ValidateWithdrawAmountRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Each call switches to the injected dispatcher and returns the API's response; a failed call
 * throws the app's typed exception (ApiException) to the caller.
 */
internal class PayoutUseCase(
    private val pawnsApi: PawnsApiImpl,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    suspend fun getUserPayoutData() = withContext(dispatcher) {
        pawnsApi.getUserPayoutData()
    }

    suspend fun isRegularPayoutCancelable() = getUserPayoutData().canCancelPayout

    suspend fun updateUserPayoutData(
        bitcoinAddress: String? = null,
        payoneerEmail: String? = null,
        verificationCode: String? = null,
        pin: String? = null
    ) = withContext(dispatcher) {
        // Both details are null unless the caller passes them; the pin is not sent.
        pawnsApi.updateUserPayoutData(
            UpdateUserPayoutDataRequest(bitcoinAddress = bitcoinAddress, payoneerEmail = payoneerEmail),
            verificationCode
        )
    }

    suspend fun updateUserPayoutCountry(countryId: Int) = withContext(dispatcher) {
        pawnsApi.updateUserPayoutData(UpdateUserPayoutDataRequest(countryId = countryId), null)
    }

    suspend fun getCountries() = withContext(dispatcher) {
        pawnsApi.getCountries()
    }

    suspend fun getPayoutMethods(itemId: Int, type: BalanceType) = withContext(dispatcher) {
        pawnsApi.getPayoutMethods(itemId, type)
    }

    /**
     * The balance type picks the regular or the affiliate endpoint, as in createPayout.
     */
    suspend fun validateWithdrawAmount(
        payoutMethodId: Int,
        amount: Double,
        balanceType: BalanceType,
        payoneerEmail: String?,
        btcAddress: String?
    ) = withContext(dispatcher) {
        val request = ValidateWithdrawAmountRequest(
            payoutMethodId = payoutMethodId,
            withdrawAmount = amount,
            btcAddress = btcAddress,
            payoneerEmail = payoneerEmail
        )
        when (balanceType) {
            BalanceType.REGULAR_EARNINGS -> pawnsApi.validateRegularWithdrawAmount(request)
            BalanceType.REFERRAL_EARNINGS -> pawnsApi.validateReferralWithdrawAmount(request)
        }
    }

    suspend fun createPayout(
        payoutMethodId: Int,
        amount: Double,
        balanceType: BalanceType,
        verificationCode: String?
    ) = withContext(dispatcher) {
        val request = CreatePayoutRequest(payoutMethodId = payoutMethodId, withdrawAmount = amount)
        when (balanceType) {
            BalanceType.REGULAR_EARNINGS -> pawnsApi.createRegularPayout(request, verificationCode)
            BalanceType.REFERRAL_EARNINGS -> pawnsApi.createReferralPayout(request, verificationCode)
        }
    }

    /**
     * Always cancels the regular payout, whatever type the payout used. Callers get Unit.
     */
    suspend fun cancelPayout() {
        withContext(dispatcher) {
            pawnsApi.cancelRegularPayout()
        }
    }

}

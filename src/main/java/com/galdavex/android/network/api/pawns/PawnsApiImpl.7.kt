package com.galdavex.android.network.api.pawns

import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.network.api.pawns.request.CouponRequest
import com.galdavex.android.network.api.pawns.request.ValidateWithdrawAmountRequest
import com.galdavex.android.network.api.pawns.response.CouponResponse
import com.galdavex.android.network.api.pawns.response.GetPayoutMethodsResponse
import com.galdavex.android.network.api.pawns.response.GetProfilingDetailsResponse
import com.galdavex.android.network.api.pawns.response.GetQuestionsResponse
import com.galdavex.android.network.api.pawns.response.GetValidateWithdrawAmountResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody

// Suspend calls that fetch payout methods, coupon validation, profiling details,
// referral withdrawal validation and profiling questions.
internal class PawnsApiImpl(
    private val httpClient: HttpClient
) {

    suspend fun getPayoutMethods(countryId: Int, balanceType: BalanceType): GetPayoutMethodsResponse {
        // The countryId goes straight into the path, so 42 requests /countries/42/payout-methods.
        return httpClient.get("https://api.earn.example/api/v1/countries/$countryId/payout-methods") {
            // Only referral earnings add affiliate=true. Every other balance type sends no
            // parameter at all, not affiliate=false, so the server applies its own default list.
            if (balanceType == BalanceType.REFERRAL_EARNINGS) {
                parameter("affiliate", "true")
            }
        }.body()
    }

    suspend fun validateCoupon(code: String): CouponResponse {
        return httpClient.post("https://api.earn.example/api/v1/coupon-codes/validate") {
            setBody(CouponRequest(code))
        }.body()
    }

    suspend fun getProfilingDetails(): GetProfilingDetailsResponse {
        return httpClient.get("https://api.earn.example/api/v1/users/me/profile")
            .body()
    }

    /**
     * The request may be null and is passed to setBody unchanged.
     */
    suspend fun validateReferralWithdrawAmount(request: ValidateWithdrawAmountRequest?): GetValidateWithdrawAmountResponse {
        return httpClient.post("https://api.earn.example/api/v1/users/me/affiliate/payouts/validate") {
            setBody(request)
        }.body()
    }

    suspend fun getProfilingQuestions(hash: String): GetQuestionsResponse {
        return httpClient.get("https://api.earn.example/api/v1/profiling-questions") {
            // The parameter call URL-encodes hash as a query value, so characters like + or & stay
            // intact.
            parameter("hash", hash)
        }.body()
    }
}

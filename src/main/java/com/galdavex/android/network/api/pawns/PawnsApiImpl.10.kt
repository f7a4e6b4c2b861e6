package com.galdavex.android.network.api.pawns

import com.galdavex.android.network.api.pawns.request.CouponRequest
import com.galdavex.android.network.api.pawns.response.CouponResponse
import com.galdavex.android.network.api.pawns.response.GetClaimQuestRewardResponse
import com.galdavex.android.network.api.pawns.response.GetSurveyClosureTypeResponse
import com.galdavex.android.network.api.pawns.response.GetSurveyEntryResponse
import com.galdavex.android.network.api.pawns.response.StreakResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody

// Suspend calls to the endpoints for payouts, streaks, coupons, surveys and quest rewards.
class PawnsApiImpl(val httpClient: HttpClient) {

    suspend fun cancelRegularPayout() {
        // Reading the body as Unit discards any response content; the function returns only after
        // the response is received.
        httpClient.post(urlString = "https://api.backend.example/api/v1/users/me/payouts/cancel") {
        }.body<Unit>()
    }

    suspend fun getStreak(): StreakResponse {
        return httpClient.get(urlString = "https://api.backend.example/api/v1/users/me/streak") {
        }.body<StreakResponse>()
    }

    suspend fun claimCoupon(couponCode: String): CouponResponse {
        return httpClient.post(urlString = "https://api.backend.example/api/v1/coupon-codes/claim") {
            setBody(CouponRequest(couponCode))
        }.body<CouponResponse>()
    }

    suspend fun getSurveyClosureOptions(): GetSurveyClosureTypeResponse {
        return httpClient.get(urlString = "https://api.backend.example/api/v1/surveys/closure-types") {
        }.body<GetSurveyClosureTypeResponse>()
    }

    suspend fun claimQuestReward(questId: Int): GetClaimQuestRewardResponse {
        // questId is an Int, so the path segment is always a plain number; a negative id such as
        // -3 gives ".../quests/-3/claim".
        return httpClient.post(urlString = "https://api.backend.example/api/v1/users/me/quests/$questId/claim") {
        }.body<GetClaimQuestRewardResponse>()
    }

    suspend fun getSurveyEntry(entryId: String): GetSurveyEntryResponse {
        // entryId goes into the path unescaped, so it must not contain "/", "?" or "#", or the
        // request reaches a different URL.
        return httpClient.get(urlString = "https://api.backend.example/api/v1/users/me/survey-entries/$entryId") {
        }.body<GetSurveyEntryResponse>()
    }

}

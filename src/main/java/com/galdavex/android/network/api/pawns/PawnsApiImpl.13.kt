package com.galdavex.android.network.api.pawns

import com.galdavex.android.network.api.pawns.request.Disable2FARequest
import com.galdavex.android.network.api.pawns.response.GetWheelItemsResponse
import com.galdavex.android.network.api.pawns.response.GetWinsResponse
import com.galdavex.android.network.api.pawns.response.StreakResponse
import com.galdavex.android.network.api.pawns.response.UserSurveySummaryResponse

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody

internal class PawnsApiImpl(
    private val httpClient: HttpClient,
) {

    suspend fun deleteFirebaseToken(
        token: String,
    ) {
        // body<Unit>() reads and discards the response, so the call has finished before this
        // returns.
        httpClient.delete("https://api.pawns.app/api/v1/users/me/firebase-tokens/$token").body<Unit>()
    }

    suspend fun getUserSurveySummary(): UserSurveySummaryResponse {
        return httpClient.get("https://api.pawns.app/api/v1/users/me/surveys/summary").body()
    }

    suspend fun disable2FA(
        payload: Disable2FARequest?,
    ) {
        httpClient.post("https://api.pawns.app/api/v1/users/me/two-factor/disable") {
            setBody(payload)
        }.body<Unit>()
    }

    suspend fun getWheelItems(
        priceTypes: List<String>?,
    ): GetWheelItemsResponse {
        return httpClient.get("https://api.pawns.app/api/v1/point-rewards") {
            // Every request asks only for the wheel type.
            parameter("types", "wheel")
            // A null list leaves out price_types entirely, which is not the same as an empty list.
            if (priceTypes != null) {
                // Sent as one comma-joined value, e.g. ["a","b"] becomes "a,b"; an empty list
                // sends an empty value.
                parameter("price_types", priceTypes.joinToString(",") { it })
            }
        }.body()
    }

    suspend fun extendStreak(): StreakResponse {
        return httpClient.post("https://api.pawns.app/api/v1/users/me/streak/extend").body()
    }

    suspend fun getWins(): GetWinsResponse {
        return httpClient.get("https://api.pawns.app/api/v1/rewards").body()
    }
}

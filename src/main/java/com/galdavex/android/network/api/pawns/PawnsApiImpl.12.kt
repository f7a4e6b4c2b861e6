package com.galdavex.android.network.api.pawns

import com.galdavex.android.dto.user.UserStatsPeriod
import com.galdavex.android.network.api.pawns.request.CreatePayoutRequest
import com.galdavex.android.network.api.pawns.response.CreatePayoutResponse
import com.galdavex.android.network.api.pawns.response.GetAppUserInfoResponse
import com.galdavex.android.network.api.pawns.response.GetUserPayoutDataResponse
import com.galdavex.android.network.api.pawns.response.GetUserStatsResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.Json

/**
 * Every method calls a fixed absolute URL built inline.
 */
internal class PawnsApiImpl(private val httpClient: HttpClient):PawnsApi {

    override suspend fun closeShortcut(shortcutId: Int) {
        // The response is read as Unit, so callers learn only whether the call completed, not any
        // returned content.
        httpClient.request(
            "https://api.earner.example/api/v1/app-shortcuts/$shortcutId/close"
        ) {
            method = HttpMethod.Post
        }.body<Unit>()
    }

    override suspend fun getUserAppInfo(): GetAppUserInfoResponse {
        return httpClient.request("https://api.earner.example/api/v1/users/me/app-open-context") {
            method = HttpMethod.Get
        }.body()
    }

    override suspend fun createReferralPayout(
        request: CreatePayoutRequest?,
        confirmationCode: String?
    ): CreatePayoutResponse {
        return httpClient.request("https://api.earner.example/api/v1/users/me/affiliate/payouts") {
            method = HttpMethod.Post
            // The confirmation header is sent only when a code is given; with a null code the
            // request goes out without it.
            confirmationCode?.let {
                headers { append("X-Confirmation-Code", it) }
            }
            setBody(request)
        }.body()
    }

    override suspend fun getUserPayoutData(): GetUserPayoutDataResponse {
        return httpClient.request("https://api.earner.example/api/v1/users/me/payout-data") {
            method = HttpMethod.Get
        }.body()
    }

    /**
     * Same request shape as createReferralPayout, sent to the regular payouts endpoint instead of
     * the affiliate one.
     */
    override suspend fun createRegularPayout(request: CreatePayoutRequest?, confirmationCode: String?): CreatePayoutResponse {
        return httpClient.request("https://api.earner.example/api/v1/users/me/payouts") {
            method = HttpMethod.Post
            confirmationCode?.let {
                headers { append("X-Confirmation-Code", it) }
            }
            setBody(request)
        }.body()
    }

    /**
     * The period goes in the "type" query parameter.
     */
    override suspend fun getUserStats(period: UserStatsPeriod): GetUserStatsResponse {
        return httpClient.request("https://api.earner.example/api/v1/users/me/stats") {
            method = HttpMethod.Get
            // The period's serialized name, without the JSON string quotes
            parameter("type", Json.encodeToString(UserStatsPeriod.serializer(), period).removeSurrounding("\""))
        }.body()
    }

}

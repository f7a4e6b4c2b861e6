package com.galdavex.android.network.api.pawns

import com.galdavex.android.network.api.pawns.request.GetAvatarCombinedRequest
import com.galdavex.android.network.api.pawns.request.OfferwallImpressionsRequest
import com.galdavex.android.network.api.pawns.response.GetAvatarCombinedResponse
import com.galdavex.android.network.api.pawns.response.GetAvatarPartsResponse
import com.galdavex.android.network.api.pawns.response.GetBalanceResponse
import com.galdavex.android.network.api.pawns.response.SendOneTimePasswordResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody

internal class PawnsApiImpl(private val httpClient: HttpClient) {

    suspend fun getAvatarCombined(request: GetAvatarCombinedRequest): GetAvatarCombinedResponse =
        httpClient.get("https://api.app.example/api/v1/avatars") {
            // mapOf keeps insertion order, so face_part_id is added before hairstyle_part_id, and
            // the keys are the exact query names sent.
            mapOf(
                "face_part_id" to request.faceId,
                "hairstyle_part_id" to request.hairId
            ).forEach {
                // Parts that are unset or 0 are left out of the query
                if (it.value != null) {
                    if (it.value != 0) {
                        parameter(it.key, it.value)
                    }
                }
            }
        }.body()

    suspend fun sendOfferwallImpressions(impressions: List<String>) =
        httpClient.post("https://api.app.example/api/v1/offerwall-impressions") {
            // The strings are wrapped in a request object, so the body is an object rather than a
            // bare list; an empty list still sends a request.
            setBody(OfferwallImpressionsRequest(impressions))
        }.body<Unit>()

    suspend fun getAvatarParts(): GetAvatarPartsResponse =
        httpClient.get("https://api.app.example/api/v1/users/me/avatar").body()

    /**
     * This POST carries no body, and the result type comes from the body call.
     */
    suspend fun sendOneTimePassword() =
        httpClient.post("https://api.app.example/api/v1/users/me/confirmation-codes/resend")
            .body<SendOneTimePasswordResponse>()

    suspend fun getBalance(): GetBalanceResponse =
        httpClient.get("https://api.app.example/api/v1/users/me/balance").body()

    suspend fun sendPokeAll() =
        httpClient.post("https://api.app.example/api/v1/users/me/invitees/all/poke").body<Unit>()
}

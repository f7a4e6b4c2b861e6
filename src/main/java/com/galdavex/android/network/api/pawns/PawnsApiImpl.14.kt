package com.galdavex.android.network.api.pawns

import com.galdavex.android.network.api.pawns.request.SendDemographicDataRequest
import com.galdavex.android.network.api.pawns.response.GetAchievementsResponse
import com.galdavex.android.network.api.pawns.response.GetAdvertsResponse
import com.galdavex.android.network.api.pawns.response.GetTwoFactorSecretResponse
import com.galdavex.android.network.api.pawns.response.StreakResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.Json

class PawnsApiImpl (
    val httpClient: HttpClient
) {

    suspend fun generate2FASecret(): GetTwoFactorSecretResponse {
        return httpClient
            .get("https://api.service.example/api/v1/users/me/two-factor/generate-secret").body()
    }

    suspend fun resetStreak(): StreakResponse {
        return httpClient
            .post("https://api.service.example/api/v1/users/me/streak/reset").body()
    }

    suspend fun getAchievements(): GetAchievementsResponse {
        return httpClient
            .get("https://api.service.example/api/v1/users/me/achievements").body()
    }

    suspend fun sendDemographicData(request: SendDemographicDataRequest) {
        // A fresh Json instance is built for each request body
        val json = Json { ignoreUnknownKeys = true }
        httpClient.put("https://api.service.example/api/v1/users/me/demographic-data") {
            // The request is encoded to a JSON string here and wrapped in TextContent typed
            // application/json, so Ktor sends these bytes as they are rather than converting the
            // request object itself.
            setBody(TextContent(json.encodeToString(SendDemographicDataRequest.serializer(), request), ContentType.Application.Json))
        }.body<Unit>()
    }

    suspend fun getAdverts(): GetAdvertsResponse {
        return httpClient.get("https://api.service.example/api/v1/ads").body()
    }

    /**
     * As with the demographic upload, the response content is read as Unit and discarded, so
     * callers learn only that the call finished or threw.
     */
    suspend fun sendEmailVerification() {
        httpClient.post("https://api.service.example/api/v1/users/me/email/resend").body<Unit>()
    }

}

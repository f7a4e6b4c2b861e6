package com.galdavex.android.network.api.pawns

import com.galdavex.android.network.api.pawns.request.UpdateAvatarRequest
import com.galdavex.android.network.api.pawns.request.UpdateNotificationsRequest
import com.galdavex.android.network.api.pawns.response.GetLeaderboardHistoryResponse
import com.galdavex.android.network.api.pawns.response.GetOffersResponse
import com.galdavex.android.network.api.pawns.response.SurveyResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.put
import io.ktor.client.request.setBody

/**
 * Each call uses a full URL under api.pawns.app; the survey endpoint is on v2 while the others are
 * on v1.
 */
internal class PawnsApiImpl(
    private val httpClient: HttpClient
) : PawnsApi {

override suspend fun getLeaderboardHistory(): GetLeaderboardHistoryResponse {
    return httpClient.get("https://api.pawns.app/api/v1/users/me/leaderboards").body()
}

    /**
     * The response is read as Unit, so the call returns only after the response has arrived, and
     * any payload the server sends back is discarded.
     */
    override suspend fun updateAvatar(request: UpdateAvatarRequest) {
        httpClient.put("https://api.pawns.app/api/v1/users/me/avatar") {
            setBody(request)
        }.body<Unit>()
    }

    /**
     * Both values go into the query string, URL-encoded by Ktor; getOffers sends the same pair
     * under the same names.
     */
    override suspend fun getNextSurvey(geoCountryCode: String, adIdentifier: String): SurveyResponse {
        return httpClient.get("https://api.pawns.app/api/v2/surveys/next") {
            parameter("geo_country_code", geoCountryCode)
            parameter("ad_identifier", adIdentifier)
        }.body()
    }

    override suspend fun updateNotifications(request: UpdateNotificationsRequest) {
        httpClient.put("https://api.pawns.app/api/v1/users/me/notification-data") {
            setBody(request)
        }.body<Unit>()
    }

    override suspend fun getOffers(geoCountryCode: String, adIdentifier: String): GetOffersResponse {
        return httpClient.get("https://api.pawns.app/api/v1/internal-offers") {
            parameter("geo_country_code", geoCountryCode)
            parameter("ad_identifier", adIdentifier)
        }.body()
    }
}

package com.galdavex.android.network.api.pawns

import com.galdavex.android.network.api.pawns.request.ClaimReferralRequest
import com.galdavex.android.network.api.pawns.response.BuyWheelItemFromGemsResponse
import com.galdavex.android.network.api.pawns.response.GetSurveyLinksResponse
import com.galdavex.android.network.api.pawns.response.GetSurveysResponse
import com.galdavex.android.network.api.pawns.response.GetUserResponse
import com.galdavex.android.network.api.pawns.response.StreakResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

// Suspending calls to the rewards API: claiming referrals, streaks and wheel
// rewards, and fetching surveys, survey links and the user profile.
internal class PawnsApiImpl(
    private val httpClient: HttpClient
): PawnsApi {
    override suspend fun claimReferral(request: ClaimReferralRequest?) {
        val response = httpClient.post {
            method = HttpMethod.Post
            url("https://api.rewards.example/api/v1/referral-codes/claim")

            setBody(request)
        }
        return response.body()
    }

    override suspend fun getSurveyLinks(
        surveyId: String,
        hash: String,
        adIdentifier: String
    ): GetSurveyLinksResponse {
        val response = httpClient.get {
            // surveyId is joined into the path without encoding, so it must be a single path
            // segment: "abc" gives ".../surveys/abc/entry-link".
            url("https://api.rewards.example/api/v2/surveys/" + "$surveyId/entry-link")

            // Ktor URL-encodes query parameters, giving for example "?hash=h1&ad_identifier=a1".
            parameter("hash", hash)
            parameter("ad_identifier", adIdentifier)
        }
        // The body is deserialized into the declared return type of the function.
        return response.body()
    }

    override suspend fun claimStreak(): StreakResponse {
        val response = httpClient.post {
            method = HttpMethod.Post
            url("https://api.rewards.example/api/v1/users/me/streak/claim")
        }
        return response.body()
    }

    override suspend fun getSurveys(
        geoCountryCode: String,
        adIdentifier: String
    ): GetSurveysResponse {
        val response = httpClient.get {
            url("https://api.rewards.example/api/v2/surveys")

            // Both values are sent as query parameters, so an empty string still sends the key
            // with an empty value.
            parameter("geo_country_code", geoCountryCode)
            parameter("ad_identifier", adIdentifier)
        }
        return response.body()
    }

    override suspend fun claimWheel(id: Int): BuyWheelItemFromGemsResponse {
        val response = httpClient.post {
            method = HttpMethod.Post
            // The id becomes a path segment: id 7 gives ".../point-rewards/7/claim".
            url("https://api.rewards.example/api/v1/point-rewards/" + "$id/claim")
        }
        return response.body()
    }

    override suspend fun getUser(): GetUserResponse {
        val response = httpClient.get {
            url("https://api.rewards.example/api/v1/users/me")
        }
        return response.body()
    }
}

package com.galdavex.android.network.api.pawns

import com.galdavex.android.dto.FeedbackOption
import com.galdavex.android.network.api.pawns.request.OfferImpressionsRequest
import com.galdavex.android.network.api.pawns.request.SendFeedbackRequest
import com.galdavex.android.network.api.pawns.response.GetAgreementsResponse
import com.galdavex.android.network.api.pawns.response.GetAppConfigResponse
import com.galdavex.android.network.api.pawns.response.GetAuthenticationKeyResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody

internal class PawnsApiImpl(
    private val httpClient: HttpClient,
) : PawnsApi {

    companion object {
        private const val BASE_URL = "https://api.rewards.example/api/v1"
    }

    /**
     * The path is appended with no separator, so it must begin with "/": "/agreements" gives
     * ".../api/v1/agreements".
     */
    private fun buildUrl(path: String): String = "$BASE_URL$path"

    override suspend fun getAgreements(): GetAgreementsResponse {
        return httpClient.get(buildUrl("/agreements")).body()
    }

    /**
     * The trailing body() resolves to Unit here, so the call waits for the response and then
     * discards its content.
     */
    override suspend fun sendFeedback(option: FeedbackOption) {
        return httpClient.post(buildUrl("/users/me/sources")) {
            setBody(SendFeedbackRequest(
                source = option.source
            ))
        }.body()
    }

    override suspend fun getAppConfig(): GetAppConfigResponse {
        return httpClient.get(buildUrl("/app-config")).body()
    }

    override suspend fun sendLuckyDrawViewed(luckyDrawId: Int) {
        // The id is an Int, so putting it straight into the path needs no escaping.
        return httpClient.post(buildUrl("/users/me/lotteries/${luckyDrawId}/viewed")).body()
    }

    override suspend fun getAuthenticationKey(): GetAuthenticationKeyResponse {
        return httpClient.post(buildUrl("/users/me/authentication-keys")).body()
    }

    /**
     * An empty list is still posted; no request is skipped.
     */
    override suspend fun sendOfferImpressions(offerIds: List<Int>) {
        return httpClient.post(buildUrl("/offer-impressions")) {
            setBody(OfferImpressionsRequest(
                offerIds = offerIds
            ))
        }.body()
    }


}

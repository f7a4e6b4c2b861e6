package com.galdavex.android.network.api.pawns

import com.galdavex.android.network.api.pawns.request.SendRateFeedbackRequest
import com.galdavex.android.network.api.pawns.request.SendSmsVerificationRequest
import com.galdavex.android.network.api.pawns.request.SurveyImpressionsRequest
import com.galdavex.android.network.api.pawns.response.GetFeedbackOptionsResponse
import com.galdavex.android.network.api.pawns.response.GetGatedOffers
import com.galdavex.android.network.api.pawns.response.GetGemsResponse
import com.galdavex.android.network.api.pawns.response.SendSmsVerificationResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody

internal class PawnsApiImpl(private val httpClient: HttpClient) {

    companion object {
        /**
         * Each method path below is appended after a "/", so a path must not begin with a slash or
         * the URL gets a double one.
         */
        private const val BASE_API_URL = "https://api.rewards.example/api/v1"
        private const val FEEDBACK_OPTIONS_METHOD = "source-options"
        private const val SEND_RATE_FEEDBACK_METHOD = "users/feedback"
        private const val GET_GATED_OFFERS_METHOD = "internal-offers/gated"
        private const val SEND_SMS_VERIFICATION_METHOD = "users/me/sms/send"
        private const val GET_GEMS_METHOD = "users/me/points"
        private const val SEND_SURVEY_IMPRESSIONS_METHOD = "survey-impressions"
    }

    suspend fun getFeedbackOptions(): GetFeedbackOptionsResponse =
        httpClient.get("$BASE_API_URL/$FEEDBACK_OPTIONS_METHOD")
            .body<GetFeedbackOptionsResponse>()

    suspend fun sendRateFeedback(request: SendRateFeedbackRequest) =
        httpClient.post("$BASE_API_URL/$SEND_RATE_FEEDBACK_METHOD") {
            // Sending a request object as the body needs a serializer installed on httpClient;
            // Ktor does not encode arbitrary objects by itself.
            setBody(request)
        }.body<Unit>()

    suspend fun getGatedOffers(adIdentifier: String): GetGatedOffers =
        httpClient.get("$BASE_API_URL/$GET_GATED_OFFERS_METHOD") {
            // Sent URL-encoded as "?ad_identifier=…"; an empty string is still sent as an empty
            // value.
            parameter("ad_identifier", adIdentifier)
        }.body()

    suspend fun sendSmsVerification(phoneNumber: String) =
        httpClient.post("$BASE_API_URL/$SEND_SMS_VERIFICATION_METHOD") {
            setBody(SendSmsVerificationRequest(phoneNumber))
        }.body<SendSmsVerificationResponse>()

    suspend fun getGems() =
        httpClient.get("$BASE_API_URL/$GET_GEMS_METHOD").body<GetGemsResponse>()

    suspend fun sendSurveyImpressions(impressions: List<NetworkSurveyImpression>) =
        httpClient.post("$BASE_API_URL/$SEND_SURVEY_IMPRESSIONS_METHOD") {
            setBody(SurveyImpressionsRequest(impressions))
        }.body<Unit>()
}

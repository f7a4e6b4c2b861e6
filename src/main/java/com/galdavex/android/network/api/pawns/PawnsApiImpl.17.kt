package com.galdavex.android.network.api.pawns

import com.galdavex.android.network.api.pawns.request.ProfilingAnswerRequest
import com.galdavex.android.network.api.pawns.request.SendPokeInviteeRequest
import com.galdavex.android.network.api.pawns.response.GetBoostResponse
import com.galdavex.android.network.api.pawns.response.GetCountriesResponse
import com.galdavex.android.network.api.pawns.response.GetEmbeddedMessagesResponse
import com.galdavex.android.network.api.pawns.response.PutProfilingAnswersResponse
import com.galdavex.android.network.api.pawns.response.SurveyEntryResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody

// Ktor-based client for the app's web API.
class PawnsApiImpl(
    @JvmField val httpClient: HttpClient,
) {
    suspend fun getBoost(): GetBoostResponse {
        // body() takes its target type from the declared return type, so changing that type
        // changes how the response is decoded.
        return httpClient.get(
            urlString = "$BASE_URL/api/v2/users/me/earning-boosts/current"
        ).body()
    }

    suspend fun sendPokeInvitee(
        inviteeId: String,
        body: SendPokeInviteeRequest?
    ) {
        // The response body is read as Unit, so its content is discarded.
        return httpClient.post(
            urlString = "$BASE_URL/api/v1/users/me/invitees/$inviteeId/poke"
        ) {
            setBody(body)
        }.body()
    }

    suspend fun getCountries(): GetCountriesResponse {
        return httpClient.get(
            urlString = "$BASE_URL/api/v1/countries"
        ).body()
    }


    suspend fun sendProfilingAnswers(body: ProfilingAnswerRequest?): PutProfilingAnswersResponse {
        return httpClient.put(
            urlString = "$BASE_URL/api/v1/users/me/profile"
        ) {
            setBody(body)
        }.body()
    }

    suspend fun getEmbeddedMessages(): GetEmbeddedMessagesResponse {
        return httpClient.get(
            urlString = "$BASE_URL/api/v1/users/me/messages/embedded"
        ).body()
    }

    /**
     * Takes the same request type as sendProfilingAnswers, but uses POST and returns a
     * SurveyEntryResponse.
     */
    suspend fun sendQualificationAnswers(body: ProfilingAnswerRequest?): SurveyEntryResponse {
        return httpClient.post(
            urlString = "$BASE_URL/api/v1/users/me/qualification-questions-answers"
        ) {
            setBody(body)
        }.body()
    }

    companion object {
        /**
         * No trailing slash: every path below starts with "/", so joining gives a single
         * separator.
         */
        private const val BASE_URL = "https://api.app.example"
    }
}

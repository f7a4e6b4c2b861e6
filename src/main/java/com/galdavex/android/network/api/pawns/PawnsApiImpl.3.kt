package com.galdavex.android.network.api.pawns

import com.galdavex.android.network.api.pawns.request.SetInitialFlowRequest
import com.galdavex.android.network.api.pawns.request.SetSurveyClosedRequest
import com.galdavex.android.network.api.pawns.response.GetInviteQrDataResponse
import com.galdavex.android.network.api.pawns.response.GetInviteeResponse
import com.galdavex.android.network.api.pawns.response.GetPokeInviteeResponse
import com.galdavex.android.network.api.pawns.response.SetSurveyClosedResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

// HTTP calls for invite QR data, the initial flow, invitee lookups and pokes,
// the leaderboard summary and survey closing.
class PawnsApiImpl(
    val httpClient: HttpClient
) {

    companion object {
        private const val BASE_URL = "https://api.rewards.example/api/v1"

        private const val USERS = "$BASE_URL/users"
    }

    suspend fun getInviteQrData(): GetInviteQrDataResponse {
        return httpClient.request {
            method = HttpMethod.Get
            url("$USERS/me/qr-codes")
        }.body()
    }

    suspend fun setInitialFlow(request: SetInitialFlowRequest?) {
        // The response is read as Unit, so any payload is dropped, but the function still returns
        // only after the call completes.
        httpClient.request {
            method = HttpMethod.Put
            // The initial flow is saved as the default tab on the server.
            url("$BASE_URL/tabs/default")
            setBody(request)
        }.body<Unit>()
    }

    suspend fun getInvitee(inviteeId: String): GetInviteeResponse {
        return httpClient.request {
            method = HttpMethod.Get
            url("$USERS/me/invitees/$inviteeId")
        }.body()
    }

    suspend fun setLeaderboardSummarySeen() {
        // Same as setInitialFlow: the call is awaited and any response payload is dropped.
        httpClient.request {
            // Marking the summary as seen is done by deleting the summary resource.
            method = HttpMethod.Delete
            url("$BASE_URL/leaderboards/summary")
        }.body<Unit>()
    }

    suspend fun getInviteePoke(inviteeId: String): GetPokeInviteeResponse {
        return httpClient.request {
            method = HttpMethod.Get
            url("$USERS/me/invitees/$inviteeId/poke")
        }.body()
    }

    suspend fun setSurveyClosed(
        id: String,
        request: SetSurveyClosedRequest?
    ): SetSurveyClosedResponse {
        return httpClient.request {
            method = HttpMethod.Post
            // The survey entry id goes into the path; the request body is optional.
            url("$USERS/me/survey-entries/$id/close")
            setBody(request)
        }.body()
    }
}

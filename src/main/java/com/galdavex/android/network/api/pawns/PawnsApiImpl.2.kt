package com.galdavex.android.network.api.pawns

import com.galdavex.android.dto.grid.GridType
import com.galdavex.android.network.api.pawns.request.SendSurveyRedirectsRequest
import com.galdavex.android.network.api.pawns.request.SetFirebaseTokenRequest
import com.galdavex.android.network.api.pawns.response.GetGemsHistoryResponse
import com.galdavex.android.network.api.pawns.response.GetGridResponse
import com.galdavex.android.network.api.pawns.response.GetInitialFlowResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class PawnsApiImpl(
    private val httpClient: HttpClient,
) {
    /**
     * The page number goes out as the "page" query parameter exactly as given; nothing here checks
     * its range.
     */
    suspend fun getGemsHistory(
        page: Int,
    ): GetGemsHistoryResponse {
        return httpClient
            .get(urlString = "$BASE_URL/users/me/points/history") {
                parameter("page", page)
            }
            .body()
    }

    suspend fun sendSurveyRedirects(
        request: SendSurveyRedirectsRequest,
    ) {
        // With a Unit return type, body() only finishes the call, so any response content is
        // dropped.
        return httpClient
            .post(urlString = "$BASE_URL/survey-entries/redirects") {
                setBody(request)
            }
            .body()
    }

    /**
     * Unlike the other calls, this builds a v2 URL in full instead of using BASE_URL, so changing
     * BASE_URL leaves it untouched.
     */
    suspend fun getGrid(
        type: GridType,
    ): GetGridResponse {
        // The grid type's serial name, without the JSON quotes, is the last path segment.
        return httpClient
            .get(urlString = "https://api.backend.example/api/v2/grid-layout-items/${Json.encodeToString(type).removeSurrounding("\"", "\"")}")
            .body()
    }

    /**
     * No user id is sent, because the path addresses "users/me".
     */
    suspend fun sendUserDeleteRequest() {
        return httpClient
            .delete(urlString = "$BASE_URL/users/me")
            .body()
    }

    suspend fun getInitialFlow(): GetInitialFlowResponse {
        return httpClient
            .get(urlString = "$BASE_URL/tabs/default")
            .body()
    }

    suspend fun setFirebaseToken(request: SetFirebaseTokenRequest) {
        return httpClient
            .post(urlString = "$BASE_URL/users/me/firebase-tokens") {
                setBody(request)
            }
            .body()
    }

    private companion object {
        /**
         * Shared v1 prefix for every call except getGrid.
         */
        const val BASE_URL = "https://api.backend.example/api/v1"
    }
}

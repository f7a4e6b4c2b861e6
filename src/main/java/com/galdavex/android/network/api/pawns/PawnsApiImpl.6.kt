package com.galdavex.android.network.api.pawns

import com.galdavex.android.network.api.pawns.request.UpdateUserDataRequest
import com.galdavex.android.network.api.pawns.request.UpdateUserPayoutDataRequest
import com.galdavex.android.network.api.pawns.request.Validate2FASecretRequest
import com.galdavex.android.network.api.pawns.response.GetOfferwallsResponse
import com.galdavex.android.network.api.pawns.response.GetUserPayoutDataResponse
import com.galdavex.android.network.api.pawns.response.UpdateUserDataResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url

class PawnsApiImpl(
    private val httpClient: HttpClient,
) : PawnsApi {

    override suspend fun getOnboardingQuestions() {
        // The response is read as Unit, so nothing from it reaches the caller.
        httpClient.get {
            url("https://api.service.example/api/v1/onboarding/profiling-questions")
        }.body<Unit>()
    }

    override suspend fun getOfferwalls(geoCountryCode: String?, adIdentifier: String?): GetOfferwallsResponse {
        return httpClient.get {
            url("https://api.service.example/api/v1/offers")

            // Ktor's parameter() skips null values, so a missing country code or ad identifier
            // leaves that key out of the query instead of sending it empty.
            parameter("geo_country_code", geoCountryCode)
            parameter("ad_identifier", adIdentifier)
        }.body()
    }

    override suspend fun validate2FASecret(request: Validate2FASecretRequest) {
        httpClient.post {
            url("https://api.service.example/api/v1/users/me/two-factor/validate-secret")

            setBody(request)
        }.body<Unit>()
    }

    override suspend fun updateUserPayoutData(
        request: UpdateUserPayoutDataRequest,
        verificationCode: String?,
    ): GetUserPayoutDataResponse {
        return httpClient.patch {
            url("https://api.service.example/api/v1/users/me/payout-data")

            // Null, empty or whitespace-only codes send no confirmation header at all; the check
            // also lets the compiler treat the code as non-null below.
            if (!verificationCode.isNullOrBlank()) {
                headers { append("X-Confirmation-Code", verificationCode) }
            }

            setBody(request)
        }.body()
    }

    override suspend fun updateUser(
        request: UpdateUserDataRequest,
        verificationCode: String?,
    ): UpdateUserDataResponse {
        return httpClient.patch {
            url("https://api.service.example/api/v1/users/me")

            // Same rule as the payout update: only a non-blank code is sent.
            if (!verificationCode.isNullOrBlank()) {
                headers { append("X-Confirmation-Code", verificationCode) }
            }

            setBody(request)
        }.body()
    }
}

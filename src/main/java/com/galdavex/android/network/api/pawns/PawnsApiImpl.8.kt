package com.galdavex.android.network.api.pawns

import com.galdavex.android.dto.promo.PromoType
import com.galdavex.android.network.api.pawns.request.ValidateWithdrawAmountRequest
import com.galdavex.android.network.api.pawns.request.VerifySmsCodeRequest
import com.galdavex.android.network.api.pawns.response.GetPromoResponse
import com.galdavex.android.network.api.pawns.response.GetQuestionsResponse
import com.galdavex.android.network.api.pawns.response.GetQuestsGroupsResponse
import com.galdavex.android.network.api.pawns.response.GetRateAvailableResponse
import com.galdavex.android.network.api.pawns.response.GetValidateWithdrawAmountResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.serialization.json.Json

// Suspending API calls that validate withdrawals, load promotions, verify SMS codes,
// and fetch questions, quest groups and rate visibility, each built as a request
// and decoded into its response.
internal class PawnsApiImpl(
    private val httpClient: HttpClient
) : PawnsApi {
    /**
     * The request is nullable and is passed to setBody as given, with no null check here.
     */
    override suspend fun validateRegularWithdrawAmount(request: ValidateWithdrawAmountRequest?): GetValidateWithdrawAmountResponse {
        return httpClient.post("https://api.rewards.example/api/v1/users/me/payouts/validate") {
            setBody(request)
        }.body()
    }

    override suspend fun getPromo(type: PromoType): GetPromoResponse {
        return httpClient.get(
            "https://api.rewards.example/api/v2/promotions/current"
        ) {
            // The promo type is sent as its serialized name without the JSON quotes
            parameter("type", Json.encodeToString(PromoType.serializer(), type).removeSurrounding("\""))
        }.body()
    }

    /**
     * The response is decoded as Unit, so any content it carries is not used; only the call
     * completing matters to callers.
     */
    override suspend fun verifySmsCode(code: String) {
        return httpClient.post("https://api.rewards.example/api/v1/users/me/sms/verify") {
            // The code is wrapped in VerifySmsCodeRequest so it is sent as an object body, not a
            // bare string.
            setBody(VerifySmsCodeRequest(code))
        }.body()
    }


    override suspend fun getQualificationQuestions(
        surveyId: String?,
        hash: String?
    ): GetQuestionsResponse {
        return httpClient.get(
            "https://api.rewards.example/api/v1/qualification-questions"
        ) {
            // A null surveyId or hash leaves that query parameter out entirely rather than sending
            // an empty value, so either, both or neither may be sent.
            surveyId?.let { pathValue -> parameter("survey_id", pathValue) }
            hash?.let { pathValue -> parameter("hash", pathValue) }
        }.body()
    }

    override suspend fun getQuestsGroupsAvailable(): GetQuestsGroupsResponse {
        return httpClient.get(
            "https://api.rewards.example/api/v1/users/me/quests/groups"
        ).body()
    }

    override suspend fun getRateAvailable(): GetRateAvailableResponse {
        return httpClient.get(
            "https://api.rewards.example/api/v1/users/me/rate-us/visibility"
        ).body()
    }

}

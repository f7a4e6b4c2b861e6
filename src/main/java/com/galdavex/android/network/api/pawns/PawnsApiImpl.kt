/*
 * Maps each PawnsApi operation, plus a number of extra public calls, onto one HTTP request sent
 * through the injected Ktor client, and decodes the reply into the response type that method
 * declares. Every method follows the same path: build the address from a companion constant,
 * buildUrl or a literal; add query parameters, an optional X-Confirmation-Code header and a body;
 * send the request; then call body() with the return type. Calls that return nothing read the
 * response as Unit, so the caller learns only whether the request completed. The class keeps no
 * state beyond the shared client and imposes no call order, and it catches no errors, so failures
 * from sending or decoding reach the caller.
 */
package com.galdavex.android.network.api.pawns

import com.galdavex.android.dto.FeedbackOption
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.dto.grid.GridType
import com.galdavex.android.dto.promo.PromoType
import com.galdavex.android.dto.shortcuts.ShortcutType
import com.galdavex.android.dto.user.UserStatsPeriod
import com.galdavex.android.network.api.pawns.request.BuyLotteryFromGemsRequest
import com.galdavex.android.network.api.pawns.request.ClaimReferralRequest
import com.galdavex.android.network.api.pawns.request.CouponRequest
import com.galdavex.android.network.api.pawns.request.CreatePayoutRequest
import com.galdavex.android.network.api.pawns.request.Disable2FARequest
import com.galdavex.android.network.api.pawns.request.GetAvatarCombinedRequest
import com.galdavex.android.network.api.pawns.request.OfferImpressionsRequest
import com.galdavex.android.network.api.pawns.request.OfferwallImpressionsRequest
import com.galdavex.android.network.api.pawns.request.QualificationAnswerRequest
import com.galdavex.android.network.api.pawns.request.ProfilingAnswerRequest
import com.galdavex.android.network.api.pawns.request.SendDemographicDataRequest
import com.galdavex.android.network.api.pawns.request.SendFeedbackRequest
import com.galdavex.android.network.api.pawns.request.SendPokeInviteeRequest
import com.galdavex.android.network.api.pawns.request.SendRateFeedbackRequest
import com.galdavex.android.network.api.pawns.request.SendSmsVerificationRequest
import com.galdavex.android.network.api.pawns.request.SendSurveyRedirectsRequest
import com.galdavex.android.network.api.pawns.request.SetFirebaseTokenRequest
import com.galdavex.android.network.api.pawns.request.SetInitialFlowRequest
import com.galdavex.android.network.api.pawns.request.SetSurveyClosedRequest
import com.galdavex.android.network.api.pawns.request.SurveyImpressionsRequest
import com.galdavex.android.network.api.pawns.request.TrackActionRequest
import com.galdavex.android.network.api.pawns.request.UpdateAvatarRequest
import com.galdavex.android.network.api.pawns.request.UpdateNotificationsRequest
import com.galdavex.android.network.api.pawns.request.UpdateUserDataRequest
import com.galdavex.android.network.api.pawns.request.UpdateUserPayoutDataRequest
import com.galdavex.android.network.api.pawns.request.Validate2FASecretRequest
import com.galdavex.android.network.api.pawns.request.ValidateWithdrawAmountRequest
import com.galdavex.android.network.api.pawns.request.VerifySmsCodeRequest
import com.galdavex.android.network.api.pawns.response.BuyLuckyDrawEntriesResponse
import com.galdavex.android.network.api.pawns.response.BuyWheelItemFromGemsResponse
import com.galdavex.android.network.api.pawns.response.CouponResponse
import com.galdavex.android.network.api.pawns.response.CreatePayoutResponse
import com.galdavex.android.network.api.pawns.response.GetAchievementsResponse
import com.galdavex.android.network.api.pawns.response.GetAdvertsResponse
import com.galdavex.android.network.api.pawns.response.GetAgreementsResponse
import com.galdavex.android.network.api.pawns.response.GetAppConfigResponse
import com.galdavex.android.network.api.pawns.response.GetAppUserInfoResponse
import com.galdavex.android.network.api.pawns.response.GetAuthenticationKeyResponse
import com.galdavex.android.network.api.pawns.response.GetAvatarCombinedResponse
import com.galdavex.android.network.api.pawns.response.GetAvatarPartsResponse
import com.galdavex.android.network.api.pawns.response.GetBalanceHistoryResponse
import com.galdavex.android.network.api.pawns.response.GetBalanceResponse
import com.galdavex.android.network.api.pawns.response.GetBoostResponse
import com.galdavex.android.network.api.pawns.response.GetClaimQuestRewardResponse
import com.galdavex.android.network.api.pawns.response.GetCountriesResponse
import com.galdavex.android.network.api.pawns.response.GetEmbeddedMessagesResponse
import com.galdavex.android.network.api.pawns.response.GetFeedbackOptionsResponse
import com.galdavex.android.network.api.pawns.response.GetGatedOffers
import com.galdavex.android.network.api.pawns.response.GetGemsHistoryResponse
import com.galdavex.android.network.api.pawns.response.GetGemsResponse
import com.galdavex.android.network.api.pawns.response.GetGridResponse
import com.galdavex.android.network.api.pawns.response.GetInitialFlowResponse
import com.galdavex.android.network.api.pawns.response.GetInviteQrDataResponse
import com.galdavex.android.network.api.pawns.response.GetInviteeResponse
import com.galdavex.android.network.api.pawns.response.GetInviteesResponse
import com.galdavex.android.network.api.pawns.response.GetLatestAdvertResponse
import com.galdavex.android.network.api.pawns.response.GetLeaderboardHistoryResponse
import com.galdavex.android.network.api.pawns.response.GetLeaderboardResponse
import com.galdavex.android.network.api.pawns.response.GetOffersResponse
import com.galdavex.android.network.api.pawns.response.GetOfferwallsResponse
import com.galdavex.android.network.api.pawns.response.GetPayoutMethodsResponse
import com.galdavex.android.network.api.pawns.response.GetPokeInviteeResponse
import com.galdavex.android.network.api.pawns.response.GetProfilingDetailsResponse
import com.galdavex.android.network.api.pawns.response.GetPromoResponse
import com.galdavex.android.network.api.pawns.response.GetQuestionsResponse
import com.galdavex.android.network.api.pawns.response.GetQuestsGroupsResponse
import com.galdavex.android.network.api.pawns.response.GetRateAvailableResponse
import com.galdavex.android.network.api.pawns.response.GetShortcutsResponse
import com.galdavex.android.network.api.pawns.response.GetSocialMediaProvidersResponse
import com.galdavex.android.network.api.pawns.response.GetSurveyClosureTypeResponse
import com.galdavex.android.network.api.pawns.response.GetSurveyEntryResponse
import com.galdavex.android.network.api.pawns.response.GetSurveyLinksResponse
import com.galdavex.android.network.api.pawns.response.GetSurveysResponse
import com.galdavex.android.network.api.pawns.response.GetTwoFactorSecretResponse
import com.galdavex.android.network.api.pawns.response.GetUserPayoutDataResponse
import com.galdavex.android.network.api.pawns.response.GetUserResponse
import com.galdavex.android.network.api.pawns.response.GetUserStatsResponse
import com.galdavex.android.network.api.pawns.response.GetValidateWithdrawAmountResponse
import com.galdavex.android.network.api.pawns.response.GetWheelItemsResponse
import com.galdavex.android.network.api.pawns.response.GetWinsResponse
import com.galdavex.android.network.api.pawns.response.PutProfilingAnswersResponse
import com.galdavex.android.network.api.pawns.response.SendOneTimePasswordResponse
import com.galdavex.android.network.api.pawns.response.SendSmsVerificationResponse
import com.galdavex.android.network.api.pawns.response.SetSurveyClosedResponse
import com.galdavex.android.network.api.pawns.response.StreakResponse
import com.galdavex.android.network.api.pawns.response.SurveyEntryResponse
import com.galdavex.android.network.api.pawns.response.SurveyResponse
import com.galdavex.android.network.api.pawns.response.UpdateUserDataResponse
import com.galdavex.android.network.api.pawns.response.UserSurveySummaryResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Declared open, so a subclass can replace the members marked override. The public methods without
 * override are not part of PawnsApi and are reachable only through this class type. The only state
 * is the client passed in. Its installed plugins decide how setBody objects are serialized, how
 * body() decodes and whether error statuses throw.
 */
internal open class PawnsApiImpl(
    val httpClient: HttpClient,
) : PawnsApi {

    /**
     * The address is BASE_API_URL and a method-name constant joined by a slash. The reply is
     * decoded straight into the options type with no further processing.
     */
    override suspend fun getFeedbackOptions(): GetFeedbackOptionsResponse =
        httpClient.get("$BASE_API_URL/$FEEDBACK_OPTIONS_METHOD")
            .body<GetFeedbackOptionsResponse>()

    /**
     * The return type is inferred as Unit from body<Unit>(). The request object goes to setBody
     * unchanged, so its wire form is whatever the client's serialization produces for
     * SendRateFeedbackRequest.
     */
    suspend fun sendRateFeedback(request: SendRateFeedbackRequest) =
        httpClient.post("$BASE_API_URL/$SEND_RATE_FEEDBACK_METHOD") {
            setBody(request)
        }.body<Unit>()

    /**
     * The advertising identifier is sent as the ad_identifier query parameter, using the same key
     * name as the survey and offer calls below.
     */
    suspend fun getGatedOffers(adIdentifier: String): GetGatedOffers =
        httpClient.get("$BASE_API_URL/$GET_GATED_OFFERS_METHOD") {
            parameter("ad_identifier", adIdentifier)
        }.body()

    /**
     * The bare phone number is wrapped in SendSmsVerificationRequest here, so callers pass only
     * the string. The inferred return type is SendSmsVerificationResponse.
     */
    suspend fun sendSmsVerification(phoneNumber: String) =
        httpClient.post("$BASE_API_URL/$SEND_SMS_VERIFICATION_METHOD") {
            setBody(SendSmsVerificationRequest(phoneNumber))
        }.body<SendSmsVerificationResponse>()

    /**
     * This override has an inferred return type, fixed by the type argument of body. That argument
     * must keep matching the type PawnsApi declares, or the override will not compile.
     */
    override suspend fun getGems() =
        httpClient.get("$BASE_API_URL/$GET_GEMS_METHOD").body<GetGemsResponse>()

    /**
     * The id list is wrapped as it is, including duplicates or an empty list. Nothing is filtered
     * before sending.
     */
    suspend fun sendSurveyImpressions(impressions: List<String>) =
        httpClient.post("$BASE_API_URL/$SEND_SURVEY_IMPRESSIONS_METHOD") {
            setBody(SurveyImpressionsRequest(impressions))
        }.body<Unit>()

    /**
     * Pages are selected with a query parameter that parameter() converts through toString, so
     * page 3 goes out as page=3. The client does not check the range; it is left to the server.
     */
    override suspend fun getGemsHistory(
        page: Int,
    ): GetGemsHistoryResponse {
        return httpClient
            .get(urlString = "$BACKEND_BASE_URL/users/me/points/history") {
                parameter("page", page)
            }
            .body()
    }

    /**
     * The function is declared to return Unit, so the trailing body() resolves to body<Unit>() and
     * the reply is consumed without being decoded.
     */
    suspend fun sendSurveyRedirects(
        request: SendSurveyRedirectsRequest,
    ) {
        return httpClient
            .post(urlString = "$BACKEND_BASE_URL/survey-entries/redirects") {
                setBody(request)
            }
            .body()
    }

    /**
     * This call writes a literal v2 address rather than using BACKEND_BASE_URL, which carries v1.
     * The reified encodeToString needs GridType to be serializable. For example, a value whose
     * serial name is tiles encodes to "tiles" with quotes, and once the quotes are stripped the
     * path ends in /tiles.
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
     * Sends a DELETE on the current user with no body. Success is signalled only by the call
     * returning, because the Unit result carries nothing.
     */
    suspend fun sendUserDeleteRequest() {
        return httpClient
            .delete(urlString = "$BACKEND_BASE_URL/users/me")
            .body()
    }

    /**
     * setInitialFlow writes to the same relative path, tabs/default, but under BASE_URL rather
     * than BACKEND_BASE_URL.
     */
    suspend fun getInitialFlow(): GetInitialFlowResponse {
        return httpClient
            .get(urlString = "$BACKEND_BASE_URL/tabs/default")
            .body()
    }

    /**
     * Registers a token by posting the request object. deleteFirebaseToken removes a token by
     * putting the raw token in the path instead of in a body.
     */
    suspend fun setFirebaseToken(request: SetFirebaseTokenRequest) {
        return httpClient
            .post(urlString = "$BACKEND_BASE_URL/users/me/firebase-tokens") {
                setBody(request)
            }
            .body()
    }

    // HTTP calls for invite QR data, the initial flow, invitee lookups and pokes,
    // the leaderboard summary and survey closing.
    override suspend fun getInviteQrData(): GetInviteQrDataResponse {
        // The generic request builder with the method set explicitly sends the same GET that
        // httpClient.get would. USERS already ends in /users, so only /me/qr-codes is appended.
        return httpClient.request {
            method = HttpMethod.Get
            url("$USERS/me/qr-codes")
        }.body()
    }

    /**
     * The nullable request goes to setBody without a null check. Nothing is returned; the response
     * is read as Unit.
     */
    suspend fun setInitialFlow(request: SetInitialFlowRequest?) {
        httpClient.request {
            method = HttpMethod.Put
            url("$BASE_URL/tabs/default")
            setBody(request)
        }.body<Unit>()
    }

    /**
     * The invitee id is interpolated into the path without encoding, so it must already be a valid
     * path segment. An id containing a slash would add segments to the path.
     */
    suspend fun getInvitee(inviteeId: String): GetInviteeResponse {
        return httpClient.request {
            method = HttpMethod.Get
            url("$USERS/me/invitees/$inviteeId")
        }.body()
    }

    /**
     * Marks the summary as seen by sending a DELETE. Nothing is read back, and calling again sends
     * the same DELETE again.
     */
    override suspend fun setLeaderboardSummarySeen() {
        httpClient.request {
            method = HttpMethod.Delete
            url("$BASE_URL/leaderboards/summary")
        }.body<Unit>()
    }

    /**
     * Reads from the same relative path that sendPokeInvitee posts to, but built from USERS
     * instead of APP_BASE_URL.
     */
    suspend fun getInviteePoke(inviteeId: String): GetPokeInviteeResponse {
        return httpClient.request {
            method = HttpMethod.Get
            url("$USERS/me/invitees/$inviteeId/poke")
        }.body()
    }

    /**
     * The entry id goes into the path and the optional closure details go into the body, so the id
     * must be known before closing. The reply is decoded as SetSurveyClosedResponse.
     */
    suspend fun setSurveyClosed(
        id: String,
        request: SetSurveyClosedRequest?
    ): SetSurveyClosedResponse {
        return httpClient.request {
            method = HttpMethod.Post
            url("$USERS/me/survey-entries/$id/close")
            setBody(request)
        }.body()
    }

    /**
     * Uses the same page query parameter scheme as the history lists, with the address written
     * inline instead of taken from a companion constant.
     */
    override suspend fun getInvitees(page: Int): GetInviteesResponse {
        return httpClient.get("https://api.rewards.example/api/v1/users/me/invitees") {
            parameter("page", page)
        }.body()
    }

    /**
     * Posts with no body. The task id becomes a path segment, and the reply is decoded as the
     * quest-groups type that getQuestsGroupsAvailable also returns.
     */
    override suspend fun startQuest(taskId: Int): GetQuestsGroupsResponse {
        return httpClient.post("https://api.rewards.example/api/v1/users/me/quests/$taskId/start").body()
    }

    override suspend fun getLatestAdvert(): GetLatestAdvertResponse {
        return httpClient.get("https://api.rewards.example/api/v1/users/me/ads/entries/latest").body()
    }

    /**
     * startStreak, getStreak, claimStreak, extendStreak and resetStreak all decode into
     * StreakResponse, so a change to that type affects all five.
     */
    override suspend fun startStreak(): StreakResponse {
        return httpClient.post("https://api.rewards.example/api/v1/users/me/streak/start").body()
    }

    override suspend fun getLeaderboard(): GetLeaderboardResponse {
        return httpClient.get("https://api.rewards.example/api/v1/leaderboards/community").body()
    }

    /**
     * The nullable body is forwarded without a check. The Unit return makes the trailing body()
     * consume the reply.
     */
    override suspend fun trackAction(body: TrackActionRequest?) {
        return httpClient.post("https://api.rewards.example/api/v1/users/me/actions") {
            setBody(body)
        }.body()
    }

/**
 * Reads the current user's leaderboards resource, while getLeaderboard reads the community board.
 * Both are plain GETs with no parameters.
 */
override suspend fun getLeaderboardHistory(): GetLeaderboardHistoryResponse {
    return httpClient.get("https://api.pawns.app/api/v1/users/me/leaderboards").body()
}

    /**
     * Replaces the avatar with a PUT. getAvatarParts reads the same users/me/avatar path on a
     * different host.
     */
    override suspend fun updateAvatar(request: UpdateAvatarRequest) {
        httpClient.put("https://api.pawns.app/api/v1/users/me/avatar") {
            setBody(request)
        }.body<Unit>()
    }

    /**
     * Uses the v2 surveys path. Both arguments are non-null String, so both query parameters are
     * always sent. In getOfferwalls, by contrast, a null leaves its key out.
     */
    override suspend fun getNextSurvey(geoCountryCode: String, adIdentifier: String): SurveyResponse {
        return httpClient.get("https://api.pawns.app/api/v2/surveys/next") {
            parameter("geo_country_code", geoCountryCode)
            parameter("ad_identifier", adIdentifier)
        }.body()
    }

    /**
     * Sends the whole notification settings object with a PUT and reads the reply as Unit.
     */
    override suspend fun updateNotifications(request: UpdateNotificationsRequest) {
        httpClient.put("https://api.pawns.app/api/v1/users/me/notification-data") {
            setBody(request)
        }.body<Unit>()
    }

    /**
     * Sends the same two query parameters as getNextSurvey and getSurveys, in the same order.
     */
    override suspend fun getOffers(geoCountryCode: String, adIdentifier: String): GetOffersResponse {
        return httpClient.get("https://api.pawns.app/api/v1/internal-offers") {
            parameter("geo_country_code", geoCountryCode)
            parameter("ad_identifier", adIdentifier)
        }.body()
    }

    /**
     * The reply is read as Unit, so its content is consumed and callers receive no data. The call
     * only completes or throws.
     */
    override suspend fun getOnboardingQuestions() {
        httpClient.get {
            url("https://api.service.example/api/v1/onboarding/profiling-questions")
        }.body<Unit>()
    }

    /**
     * Ktor's parameter() skips a null value, so a null argument omits that key rather than sending
     * an empty one. With both arguments null, the request has no query string.
     */
    override suspend fun getOfferwalls(geoCountryCode: String?, adIdentifier: String?): GetOfferwallsResponse {
        return httpClient.get {
            url("https://api.service.example/api/v1/offers")

            parameter("geo_country_code", geoCountryCode)
            parameter("ad_identifier", adIdentifier)
        }.body()
    }

    /**
     * Posts the validation payload with no confirmation header and reads the reply as Unit.
     */
    override suspend fun validate2FASecret(request: Validate2FASecretRequest) {
        httpClient.post {
            url("https://api.service.example/api/v1/users/me/two-factor/validate-secret")

            setBody(request)
        }.body<Unit>()
    }

    /**
     * The PATCH carries only what the request object holds. The reply is decoded as the full
     * payout data, the same type that getUserPayoutData returns.
     */
    override suspend fun updateUserPayoutData(
        request: UpdateUserPayoutDataRequest,
        verificationCode: String?,
    ): GetUserPayoutDataResponse {
        return httpClient.patch {
            url("https://api.service.example/api/v1/users/me/payout-data")

            // isNullOrBlank rejects both null and whitespace-only codes, so a code of three spaces
            // adds no header. The payout-creation calls below differ: they add the header for any
            // non-null code.
            if (!verificationCode.isNullOrBlank()) {
                headers { append("X-Confirmation-Code", verificationCode) }
            }

            setBody(request)
        }.body()
    }

    /**
     * Follows the same confirmation-header rule as updateUserPayoutData, then sends the changes as
     * a PATCH and decodes the updated user data.
     */
    override suspend fun updateUser(
        request: UpdateUserDataRequest,
        verificationCode: String?,
    ): UpdateUserDataResponse {
        return httpClient.patch {
            url("https://api.service.example/api/v1/users/me")

            if (!verificationCode.isNullOrBlank()) {
                headers { append("X-Confirmation-Code", verificationCode) }
            }

            setBody(request)
        }.body()
    }

    // Suspend calls that fetch payout methods, coupon validation, profiling details,
    // referral withdrawal validation and profiling questions.
    suspend fun getPayoutMethods(countryId: Int, balanceType: BalanceType): GetPayoutMethodsResponse {
        // The country id is placed in the path as its decimal string, so 42 gives
        // countries/42/payout-methods.
        return httpClient.get("https://api.earn.example/api/v1/countries/$countryId/payout-methods") {
            // Only REFERRAL_EARNINGS adds affiliate=true. Every other balance type sends no
            // affiliate key at all, not a false value.
            if (balanceType == BalanceType.REFERRAL_EARNINGS) {
                parameter("affiliate", "true")
            }
        }.body()
    }

    /**
     * validateCoupon and claimCoupon send the same CouponRequest shape and both decode
     * CouponResponse. Only the path and host differ.
     */
    suspend fun validateCoupon(code: String): CouponResponse {
        return httpClient.post("https://api.earn.example/api/v1/coupon-codes/validate") {
            setBody(CouponRequest(code))
        }.body()
    }

    /**
     * Reads users/me/profile with a GET. sendProfilingAnswers writes the same relative path with a
     * PUT on a different host.
     */
    suspend fun getProfilingDetails(): GetProfilingDetailsResponse {
        return httpClient.get("https://api.earn.example/api/v1/users/me/profile")
            .body()
    }

    /**
     * The referral counterpart of validateRegularWithdrawAmount. It uses the same request and
     * response types but posts under the affiliate path, and the nullable request is forwarded
     * unchanged.
     */
    suspend fun validateReferralWithdrawAmount(request: ValidateWithdrawAmountRequest?): GetValidateWithdrawAmountResponse {
        return httpClient.post("https://api.earn.example/api/v1/users/me/affiliate/payouts/validate") {
            setBody(request)
        }.body()
    }

    /**
     * hash is non-null here, so it is always sent. getQualificationQuestions takes a hash too but
     * may leave it out.
     */
    suspend fun getProfilingQuestions(hash: String): GetQuestionsResponse {
        return httpClient.get("https://api.earn.example/api/v1/profiling-questions") {
            parameter("hash", hash)
        }.body()
    }

    // Suspending API calls that validate withdrawals, load promotions, verify SMS codes,
    // and fetch questions, quest groups and rate visibility, each built as a request
    // and decoded into its response.
    override suspend fun validateRegularWithdrawAmount(request: ValidateWithdrawAmountRequest?): GetValidateWithdrawAmountResponse {
        // The nullable request is passed to setBody unchanged. The reply uses the same validation
        // response type as the referral variant.
        return httpClient.post("https://api.rewards.example/api/v1/users/me/payouts/validate") {
            setBody(request)
        }.body()
    }

    override suspend fun getPromo(type: PromoType): GetPromoResponse {
        // The explicit PromoType.serializer() yields the same quoted string as the reified form
        // would. For example, a type whose serial name is banner goes out as type=banner.
        return httpClient.get(
            "https://api.rewards.example/api/v2/promotions/current"
        ) {
            // The promo type is sent as its serialized name without the JSON quotes
            parameter("type", Json.encodeToString(PromoType.serializer(), type).removeSurrounding("\""))
        }.body()
    }

    /**
     * The code is wrapped in VerifySmsCodeRequest. sendSmsVerification posts the phone number to
     * the sibling sms/send path on the same host.
     */
    override suspend fun verifySmsCode(code: String) {
        return httpClient.post("https://api.rewards.example/api/v1/users/me/sms/verify") {
            setBody(VerifySmsCodeRequest(code))
        }.body()
    }


    /**
     * Each optional argument is added through let only when it is non-null. With surveyId set and
     * hash null, the query holds only survey_id; with both null, there is no query.
     */
    override suspend fun getQualificationQuestions(
        surveyId: String?,
        hash: String?
    ): GetQuestionsResponse {
        return httpClient.get(
            "https://api.rewards.example/api/v1/qualification-questions"
        ) {
            surveyId?.let { pathValue -> parameter("survey_id", pathValue) }
            hash?.let { pathValue -> parameter("hash", pathValue) }
        }.body()
    }

    /**
     * A plain GET with no parameters. startQuest decodes into the same quest-groups type.
     */
    override suspend fun getQuestsGroupsAvailable(): GetQuestsGroupsResponse {
        return httpClient.get(
            "https://api.rewards.example/api/v1/users/me/quests/groups"
        ).body()
    }

    /**
     * Decodes the visibility reply for the rate prompt. Nothing is cached here, so each call makes
     * a new request.
     */
    override suspend fun getRateAvailable(): GetRateAvailableResponse {
        return httpClient.get(
            "https://api.rewards.example/api/v1/users/me/rate-us/visibility"
        ).body()
    }

    /**
     * The referral and regular balance histories decode into the same GetBalanceHistoryResponse
     * and page the same way; only the path differs.
     */
    override suspend fun getReferralBalanceHistory(page: Int): GetBalanceHistoryResponse {
        return httpClient.get("https://api.rewards.example/api/v1/users/me/affiliate/referral-commissions") {
            parameter("page", page)
        }.body()
    }

    /**
     * Reads the balance-transactions path with the same page query parameter as
     * getReferralBalanceHistory.
     */
    override suspend fun getRegularBalanceHistory(page: Int): GetBalanceHistoryResponse {
        return httpClient.get("https://api.rewards.example/api/v1/users/me/balance-transactions") {
            parameter("page", page)
        }.body()
    }

    /**
     * Posts with no body to the same address that getAgreements builds through buildUrl, written
     * here as a literal.
     */
    override suspend fun agreeToAgreements() {
        httpClient.post("https://api.rewards.example/api/v1/agreements").body<Unit>()
    }

    /**
     * The enum is sent as the type query parameter, so a value whose serial name is home goes out
     * as type=home. closeShortcut later acts on a single shortcut by its id.
     */
    override suspend fun getShortcuts(type: ShortcutType): GetShortcutsResponse {
        return httpClient.get("https://api.rewards.example/api/v1/app-shortcuts") {
            // The enum's serial name, without the JSON string quotes
            parameter("type", Json.encodeToString(ShortcutType.serializer(), type).removeSurrounding("\""))
        }.body()
    }

    /**
     * The draw id goes into the path and the purchase details go into the body.
     * sendLuckyDrawViewed takes the same kind of id for a separate viewed path.
     */
    override suspend fun buyLuckyDrawEntries(
        luckyDrawId: Int,
        request: BuyLotteryFromGemsRequest
    ): BuyLuckyDrawEntriesResponse {
        return httpClient.post("https://api.rewards.example/api/v1/lotteries/${luckyDrawId}/buy-ticket") {
            setBody(request)
        }.body()
    }

    /**
     * A plain GET on the social media providers path, decoded with no parameters.
     */
    override suspend fun getSocialMediaProviders(): GetSocialMediaProvidersResponse {
        return httpClient.get("https://api.rewards.example/api/v1/social-media-providers").body()
    }

    // Suspend calls to the endpoints for payouts, streaks, coupons, surveys and quest rewards.
    suspend fun cancelRegularPayout() {
        // The configuration block is empty, so no body is set, and the Unit read discards the
        // reply.
        httpClient.post(urlString = "https://api.backend.example/api/v1/users/me/payouts/cancel") {
        }.body<Unit>()
    }

    /**
     * Reads the streak state from the backend host. The start, claim, extend and reset calls
     * change it on other hosts, all decoding the same type.
     */
    suspend fun getStreak(): StreakResponse {
        return httpClient.get(urlString = "https://api.backend.example/api/v1/users/me/streak") {
        }.body<StreakResponse>()
    }

    /**
     * Wraps the code the same way validateCoupon does, but posts to the claim path instead of the
     * validate path.
     */
    suspend fun claimCoupon(couponCode: String): CouponResponse {
        return httpClient.post(urlString = "https://api.backend.example/api/v1/coupon-codes/claim") {
            setBody(CouponRequest(couponCode))
        }.body<CouponResponse>()
    }

    /**
     * Decodes the closure types offered for surveys. setSurveyClosed is the call that sends a
     * chosen closure for one entry.
     */
    suspend fun getSurveyClosureOptions(): GetSurveyClosureTypeResponse {
        return httpClient.get(urlString = "https://api.backend.example/api/v1/surveys/closure-types") {
        }.body<GetSurveyClosureTypeResponse>()
    }

    /**
     * The quest id is interpolated into the path, and no body is sent.
     */
    suspend fun claimQuestReward(questId: Int): GetClaimQuestRewardResponse {
        return httpClient.post(urlString = "https://api.backend.example/api/v1/users/me/quests/$questId/claim") {
        }.body<GetClaimQuestRewardResponse>()
    }

    /**
     * The entry id is placed into the path raw. The reply type, GetSurveyEntryResponse, is
     * distinct from the SurveyEntryResponse returned by sendQualificationAnswers.
     */
    suspend fun getSurveyEntry(entryId: String): GetSurveyEntryResponse {
        return httpClient.get(urlString = "https://api.backend.example/api/v1/users/me/survey-entries/$entryId") {
        }.body<GetSurveyEntryResponse>()
    }

    // Suspending calls to the rewards API: claiming referrals, streaks and wheel
    // rewards, and fetching surveys, survey links and the user profile.
    override suspend fun claimReferral(request: ClaimReferralRequest?) {
        // The nullable request goes into the body unchanged.
        val response = httpClient.post {
            method = HttpMethod.Post
            url("https://api.rewards.example/api/v1/referral-codes/claim")

            setBody(request)
        }
        // The function is declared to return Unit, so body() here reads the response as Unit.
        return response.body()
    }

    override suspend fun getSurveyLinks(
        surveyId: String,
        hash: String,
        adIdentifier: String
    ): GetSurveyLinksResponse {
        // The id is concatenated into the path without encoding. For example, surveyId abc gives
        // surveys/abc/entry-link, followed by the hash and ad_identifier query parameters.
        val response = httpClient.get {
            url("https://api.rewards.example/api/v2/surveys/" + "$surveyId/entry-link")

            parameter("hash", hash)
            parameter("ad_identifier", adIdentifier)
        }
        return response.body()
    }

    /**
     * Posts with no body and decodes the shared StreakResponse.
     */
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
        // Uses the v2 surveys path with both query parameters always present, because neither
        // argument is nullable.
        val response = httpClient.get {
            url("https://api.rewards.example/api/v2/surveys")

            parameter("geo_country_code", geoCountryCode)
            parameter("ad_identifier", adIdentifier)
        }
        return response.body()
    }

    /**
     * The reward id goes into the point-rewards path, and the reply is decoded as
     * BuyWheelItemFromGemsResponse. getWheelItems lists items from the same point-rewards
     * collection on another host.
     */
    override suspend fun claimWheel(id: Int): BuyWheelItemFromGemsResponse {
        val response = httpClient.post {
            method = HttpMethod.Post
            url("https://api.rewards.example/api/v1/point-rewards/" + "$id/claim")
        }
        return response.body()
    }

    /**
     * A GET on users/me. updateUser writes the same relative path with a PATCH on a different
     * host.
     */
    override suspend fun getUser(): GetUserResponse {
        val response = httpClient.get {
            url("https://api.rewards.example/api/v1/users/me")
        }
        return response.body()
    }

    override suspend fun closeShortcut(shortcutId: Int) {
        // request(url) with the method set in the block sends a POST with no body. The id is an
        // Int, so it always forms a plain numeric path segment.
        httpClient.request(
            "https://api.earner.example/api/v1/app-shortcuts/$shortcutId/close"
        ) {
            method = HttpMethod.Post
        }.body<Unit>()
    }

    override suspend fun getUserAppInfo(): GetAppUserInfoResponse {
        // Fetches the app-open context for the current user with an explicit GET.
        return httpClient.request("https://api.earner.example/api/v1/users/me/app-open-context") {
            method = HttpMethod.Get
        }.body()
    }

    /**
     * The header is added whenever confirmationCode is non-null, including a blank one. updateUser
     * and updateUserPayoutData skip blank codes instead.
     */
    override suspend fun createReferralPayout(
        request: CreatePayoutRequest?,
        confirmationCode: String?
    ): CreatePayoutResponse {
        return httpClient.request("https://api.earner.example/api/v1/users/me/affiliate/payouts") {
            method = HttpMethod.Post
            confirmationCode?.let {
                headers { append("X-Confirmation-Code", it) }
            }
            setBody(request)
        }.body()
    }

    /**
     * Reads the payout data that updateUserPayoutData also returns after a change.
     */
    override suspend fun getUserPayoutData(): GetUserPayoutDataResponse {
        return httpClient.request("https://api.earner.example/api/v1/users/me/payout-data") {
            method = HttpMethod.Get
        }.body()
    }

    /**
     * The regular counterpart of createReferralPayout. It uses the same header rule and types on
     * the non-affiliate payouts path.
     */
    override suspend fun createRegularPayout(request: CreatePayoutRequest?, confirmationCode: String?): CreatePayoutResponse {
        return httpClient.request("https://api.earner.example/api/v1/users/me/payouts") {
            method = HttpMethod.Post
            confirmationCode?.let {
                headers { append("X-Confirmation-Code", it) }
            }
            setBody(request)
        }.body()
    }

    /**
     * The period is sent under the type query parameter. For example, a period whose serial name
     * is week goes out as type=week.
     */
    override suspend fun getUserStats(period: UserStatsPeriod): GetUserStatsResponse {
        return httpClient.request("https://api.earner.example/api/v1/users/me/stats") {
            method = HttpMethod.Get
            // The period's serialized name, without the JSON string quotes
            parameter("type", Json.encodeToString(UserStatsPeriod.serializer(), period).removeSurrounding("\""))
        }.body()
    }

    /**
     * The token is interpolated into the path without encoding, so a token containing a slash
     * would add path segments.
     */
    suspend fun deleteFirebaseToken(
        token: String,
    ) {
        httpClient.delete("https://api.pawns.app/api/v1/users/me/firebase-tokens/$token").body<Unit>()
    }

    /**
     * A plain GET on the current user's survey summary, decoded with no parameters.
     */
    suspend fun getUserSurveySummary(): UserSurveySummaryResponse {
        return httpClient.get("https://api.pawns.app/api/v1/users/me/surveys/summary").body()
    }

    /**
     * The nullable payload is forwarded unchanged, and the reply is read as Unit.
     */
    suspend fun disable2FA(
        payload: Disable2FARequest?,
    ) {
        httpClient.post("https://api.pawns.app/api/v1/users/me/two-factor/disable") {
            setBody(payload)
        }.body<Unit>()
    }

    suspend fun getWheelItems(
        priceTypes: List<String>?,
    ): GetWheelItemsResponse {
        return httpClient.get("https://api.pawns.app/api/v1/point-rewards") {
            // types=wheel is always sent, so this call lists only that type of point reward.
            parameter("types", "wheel")
            // The null check is the only one made. A null list omits price_types, while an empty
            // list still adds it.
            if (priceTypes != null) {
                // joinToString with an identity transform gives comma-separated values: a list of
                // a and b becomes a,b. An empty list yields an empty value.
                parameter("price_types", priceTypes.joinToString(",") { it })
            }
        }.body()
    }

    /**
     * Posts with no body and returns the updated streak in the shared StreakResponse shape.
     */
    suspend fun extendStreak(): StreakResponse {
        return httpClient.post("https://api.pawns.app/api/v1/users/me/streak/extend").body()
    }

    suspend fun getWins(): GetWinsResponse {
        return httpClient.get("https://api.pawns.app/api/v1/rewards").body()
    }

    /**
     * Fetched with a GET. The secret later sent to validate2FASecret goes in a request body, not
     * here.
     */
    suspend fun generate2FASecret(): GetTwoFactorSecretResponse {
        return httpClient
            .get("https://api.service.example/api/v1/users/me/two-factor/generate-secret").body()
    }

    /**
     * Posts with no body and decodes the same StreakResponse as the other streak calls.
     */
    suspend fun resetStreak(): StreakResponse {
        return httpClient
            .post("https://api.service.example/api/v1/users/me/streak/reset").body()
    }

    /**
     * A plain GET on the current user's achievements.
     */
    override suspend fun getAchievements(): GetAchievementsResponse {
        return httpClient
            .get("https://api.service.example/api/v1/users/me/achievements").body()
    }

    suspend fun sendDemographicData(request: SendDemographicDataRequest) {
        // A fresh Json instance is built for each request body
        val json = Json { ignoreUnknownKeys = true }
        httpClient.put("https://api.service.example/api/v1/users/me/demographic-data") {
            // TextContent bypasses the client's content negotiation: the body is exactly the
            // string produced here, sent with the JSON content type. ignoreUnknownKeys only
            // affects decoding, so the encoded output follows the serializer alone.
            setBody(TextContent(json.encodeToString(SendDemographicDataRequest.serializer(), request), ContentType.Application.Json))
        }.body<Unit>()
    }

    /**
     * A plain GET on the ads path with no parameters.
     */
    override suspend fun getAdverts(): GetAdvertsResponse {
        return httpClient.get("https://api.service.example/api/v1/ads").body()
    }

    /**
     * Posts with no body to ask for the email to be resent, and reads the reply as Unit.
     */
    suspend fun sendEmailVerification() {
        httpClient.post("https://api.service.example/api/v1/users/me/email/resend").body<Unit>()
    }

    /**
     * Plain concatenation that adds no separator, so the path must start with a slash. /agreements
     * gives BASE_URL followed by /agreements, while agreements without the slash would fuse onto
     * the v1 segment.
     */
    private fun buildUrl(path: String): String = "$BASE_URL$path"

    override suspend fun getAgreements(): GetAgreementsResponse {
        return httpClient.get(buildUrl("/agreements")).body()
    }

    /**
     * Only option.source is sent, placed in the id field of SendFeedbackRequest. No other property
     * of the option is transmitted.
     */
    override suspend fun sendFeedback(option: FeedbackOption) {
        return httpClient.post(buildUrl("/users/me/sources")) {
            setBody(SendFeedbackRequest(
                id = option.source
            ))
        }.body()
    }

    /**
     * The app configuration is fetched through buildUrl, so it follows BASE_URL.
     */
    override suspend fun getAppConfig(): GetAppConfigResponse {
        return httpClient.get(buildUrl("/app-config")).body()
    }

    /**
     * The draw id is placed in the path, and the POST carries no body.
     */
    override suspend fun sendLuckyDrawViewed(luckyDrawId: Int) {
        return httpClient.post(buildUrl("/users/me/lotteries/${luckyDrawId}/viewed")).body()
    }

    /**
     * Uses a POST with no body and decodes the reply as an authentication key response.
     */
    override suspend fun getAuthenticationKey(): GetAuthenticationKeyResponse {
        return httpClient.post(buildUrl("/users/me/authentication-keys")).body()
    }

    /**
     * The offer ids become the impressions field. sendSurveyImpressions and
     * sendOfferwallImpressions do the same for their own id lists.
     */
    override suspend fun sendOfferImpressions(offerIds: List<String>) {
        return httpClient.post(buildUrl("/offer-impressions")) {
            setBody(OfferImpressionsRequest(
                impressions = offerIds
            ))
        }.body()
    }

    suspend fun getAvatarCombined(request: GetAvatarCombinedRequest): GetAvatarCombinedResponse =
        httpClient.get("https://api.app.example/api/v1/avatars") {
            // The two-entry map is iterated in insertion order, so face_part_id precedes
            // hairstyle_part_id. For example, faceId 5 with hairId null sends only face_part_id=5,
            // and with both unset the query is empty.
            mapOf(
                "face_part_id" to request.faceId,
                "hairstyle_part_id" to request.hairId
            ).forEach {
                // Parts that are unset or 0 are left out of the query
                if (it.value != null) {
                    if (it.value != 0) {
                        parameter(it.key, it.value)
                    }
                }
            }
        }.body()

    /**
     * Wraps the list directly in OfferwallImpressionsRequest. The inferred return type is Unit
     * from body<Unit>().
     */
    override suspend fun sendOfferwallImpressions(impressions: List<String>) =
        httpClient.post("https://api.app.example/api/v1/offerwall-impressions") {
            setBody(OfferwallImpressionsRequest(impressions))
        }.body<Unit>()

    /**
     * Reads the avatar that updateAvatar replaces, using the same relative path on a different
     * host.
     */
    suspend fun getAvatarParts(): GetAvatarPartsResponse =
        httpClient.get("https://api.app.example/api/v1/users/me/avatar").body()

    /**
     * Posts with no body to resend the confirmation code. The code later goes into the
     * X-Confirmation-Code header of the update and payout calls.
     */
    override suspend fun sendOneTimePassword() =
        httpClient.post("https://api.app.example/api/v1/users/me/confirmation-codes/resend")
            .body<SendOneTimePasswordResponse>()

    /**
     * A plain GET on users/me/balance, decoded into GetBalanceResponse.
     */
    suspend fun getBalance(): GetBalanceResponse =
        httpClient.get("https://api.app.example/api/v1/users/me/balance").body()

    /**
     * Uses all in place of an invitee id, so one POST covers every invitee. sendPokeInvitee
     * targets a single id.
     */
    suspend fun sendPokeAll() =
        httpClient.post("https://api.app.example/api/v1/users/me/invitees/all/poke").body<Unit>()

    // Ktor-based client for the app's web API.
    suspend fun getBoost(): GetBoostResponse {
        // APP_BASE_URL has no API prefix, so each call here writes its own version segment. This
        // one uses v2, while the others in this group use v1.
        return httpClient.get(
            urlString = "$APP_BASE_URL/api/v2/users/me/earning-boosts/current"
        ).body()
    }

    /**
     * The optional body is forwarded unchanged, and the invitee id is interpolated into the path
     * raw.
     */
    suspend fun sendPokeInvitee(
        inviteeId: String,
        body: SendPokeInviteeRequest?
    ) {
        return httpClient.post(
            urlString = "$APP_BASE_URL/api/v1/users/me/invitees/$inviteeId/poke"
        ) {
            setBody(body)
        }.body()
    }

    /**
     * Returns the country list. getPayoutMethods takes a country id and queries that country's
     * methods on another host.
     */
    suspend fun getCountries(): GetCountriesResponse {
        return httpClient.get(
            urlString = "$APP_BASE_URL/api/v1/countries"
        ).body()
    }


    /**
     * The nullable answers object goes into the PUT body unchanged. The reply is decoded as
     * PutProfilingAnswersResponse.
     */
    suspend fun sendProfilingAnswers(body: ProfilingAnswerRequest?): PutProfilingAnswersResponse {
        return httpClient.put(
            urlString = "$APP_BASE_URL/api/v1/users/me/profile"
        ) {
            setBody(body)
        }.body()
    }

    /**
     * A plain GET on the embedded messages path, built from APP_BASE_URL.
     */
    suspend fun getEmbeddedMessages(): GetEmbeddedMessagesResponse {
        return httpClient.get(
            urlString = "$APP_BASE_URL/api/v1/users/me/messages/embedded"
        ).body()
    }

    /**
     * Posting qualification answers decodes a SurveyEntryResponse, distinct from the
     * GetSurveyEntryResponse that getSurveyEntry returns.
     */
    suspend fun sendQualificationAnswers(body: QualificationAnswerRequest?): SurveyEntryResponse {
        return httpClient.post(
            urlString = "$APP_BASE_URL/api/v1/users/me/qualification-questions-answers"
        ) {
            setBody(body)
        }.body()
    }

    /**
     * Holds the address prefixes shared by some of the methods above. Many methods write full
     * literal addresses instead, so changing a constant moves only the calls that reference it.
     */
    companion object {
        /**
         * Holds the same value as BASE_URL. The feedback, gated-offer, SMS send, gems and
         * survey-impression calls build on this one, while buildUrl and USERS build on BASE_URL.
         */
        private const val BASE_API_URL = "https://api.rewards.example/api/v1"
        /**
         * The method constants have no leading slash, because their callers insert one between the
         * base and the method.
         */
        private const val FEEDBACK_OPTIONS_METHOD = "source-options"
        private const val SEND_RATE_FEEDBACK_METHOD = "users/feedback"
        private const val GET_GATED_OFFERS_METHOD = "internal-offers/gated"
        private const val SEND_SMS_VERIFICATION_METHOD = "users/me/sms/send"
        private const val GET_GEMS_METHOD = "users/me/points"
        private const val SEND_SURVEY_IMPRESSIONS_METHOD = "survey-impressions"
        /**
         * Used by getGemsHistory, sendSurveyRedirects, sendUserDeleteRequest, getInitialFlow and
         * setFirebaseToken. getGrid targets the same host with v2 written out.
         */
        private const val BACKEND_BASE_URL = "https://api.backend.example/api/v1"
        private const val BASE_URL = "https://api.rewards.example/api/v1"

        /**
         * A compile-time constant built from BASE_URL, so it follows any change to BASE_URL. Paths
         * appended to it start with /me.
         */
        private const val USERS = "$BASE_URL/users"
        /**
         * Holds only the host, with no version segment, unlike the other base constants.
         */
        private const val APP_BASE_URL = "https://api.app.example"
    }
}

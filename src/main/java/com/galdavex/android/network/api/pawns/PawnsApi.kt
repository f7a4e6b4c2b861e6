/*
 * Declares the signed-in API's calls as suspend functions, run from coroutines. They cover gems,
 * invites, quests, streaks, leaderboards, offers, surveys, payouts, user data, shortcuts and
 * settings. Each call either returns a typed class from the response package or returns Unit when
 * only completion matters. Request bodies come from the request package. Paths, headers and how
 * failures surface are decided by the implementation.
 */
package com.galdavex.android.network.api.pawns

import com.galdavex.android.dto.FeedbackOption
import com.galdavex.android.dto.promo.PromoType
import com.galdavex.android.dto.shortcuts.ShortcutType
import com.galdavex.android.dto.user.UserStatsPeriod
import com.galdavex.android.network.api.pawns.request.BuyLotteryFromGemsRequest
import com.galdavex.android.network.api.pawns.request.ClaimReferralRequest
import com.galdavex.android.network.api.pawns.request.CreatePayoutRequest
import com.galdavex.android.network.api.pawns.request.TrackActionRequest
import com.galdavex.android.network.api.pawns.request.UpdateAvatarRequest
import com.galdavex.android.network.api.pawns.request.UpdateNotificationsRequest
import com.galdavex.android.network.api.pawns.request.UpdateUserDataRequest
import com.galdavex.android.network.api.pawns.request.UpdateUserPayoutDataRequest
import com.galdavex.android.network.api.pawns.request.Validate2FASecretRequest
import com.galdavex.android.network.api.pawns.request.ValidateWithdrawAmountRequest
import com.galdavex.android.network.api.pawns.response.BuyLuckyDrawEntriesResponse
import com.galdavex.android.network.api.pawns.response.BuyWheelItemFromGemsResponse
import com.galdavex.android.network.api.pawns.response.CreatePayoutResponse
import com.galdavex.android.network.api.pawns.response.GetAchievementsResponse
import com.galdavex.android.network.api.pawns.response.GetAdvertsResponse
import com.galdavex.android.network.api.pawns.response.GetAgreementsResponse
import com.galdavex.android.network.api.pawns.response.GetAppConfigResponse
import com.galdavex.android.network.api.pawns.response.GetAppUserInfoResponse
import com.galdavex.android.network.api.pawns.response.GetAuthenticationKeyResponse
import com.galdavex.android.network.api.pawns.response.GetBalanceHistoryResponse
import com.galdavex.android.network.api.pawns.response.GetFeedbackOptionsResponse
import com.galdavex.android.network.api.pawns.response.GetGemsHistoryResponse
import com.galdavex.android.network.api.pawns.response.GetGemsResponse
import com.galdavex.android.network.api.pawns.response.GetInviteQrDataResponse
import com.galdavex.android.network.api.pawns.response.GetInviteesResponse
import com.galdavex.android.network.api.pawns.response.GetLatestAdvertResponse
import com.galdavex.android.network.api.pawns.response.GetLeaderboardHistoryResponse
import com.galdavex.android.network.api.pawns.response.GetLeaderboardResponse
import com.galdavex.android.network.api.pawns.response.GetOffersResponse
import com.galdavex.android.network.api.pawns.response.GetOfferwallsResponse
import com.galdavex.android.network.api.pawns.response.GetPromoResponse
import com.galdavex.android.network.api.pawns.response.GetQuestionsResponse
import com.galdavex.android.network.api.pawns.response.GetQuestsGroupsResponse
import com.galdavex.android.network.api.pawns.response.GetRateAvailableResponse
import com.galdavex.android.network.api.pawns.response.GetShortcutsResponse
import com.galdavex.android.network.api.pawns.response.GetSocialMediaProvidersResponse
import com.galdavex.android.network.api.pawns.response.GetSurveyLinksResponse
import com.galdavex.android.network.api.pawns.response.GetSurveysResponse
import com.galdavex.android.network.api.pawns.response.GetUserPayoutDataResponse
import com.galdavex.android.network.api.pawns.response.GetUserResponse
import com.galdavex.android.network.api.pawns.response.GetUserStatsResponse
import com.galdavex.android.network.api.pawns.response.GetValidateWithdrawAmountResponse
import com.galdavex.android.network.api.pawns.response.SendOneTimePasswordResponse
import com.galdavex.android.network.api.pawns.response.StreakResponse
import com.galdavex.android.network.api.pawns.response.SurveyResponse
import com.galdavex.android.network.api.pawns.response.UpdateUserDataResponse

/**
 * Calls of the signed-in API; PawnsApiImpl sends them over the injected Ktor client.
 */
internal interface PawnsApi {
    suspend fun getFeedbackOptions(): GetFeedbackOptionsResponse
    suspend fun getGems(): GetGemsResponse
    /**
     * page selects one page of the gems history; getInvitees and both balance histories take the
     * same page argument.
     */
    suspend fun getGemsHistory(page: Int): GetGemsHistoryResponse
    suspend fun getInviteQrData(): GetInviteQrDataResponse
    /**
     * Takes nothing and returns nothing; the only outcome is that the call completes.
     */
    suspend fun setLeaderboardSummarySeen()
    suspend fun getInvitees(page: Int): GetInviteesResponse
    /**
     * Starting a task returns GetQuestsGroupsResponse, the same type getQuestsGroupsAvailable
     * returns, so both results can be handled alike.
     */
    suspend fun startQuest(taskId: Int): GetQuestsGroupsResponse
    suspend fun getLatestAdvert(): GetLatestAdvertResponse
    /**
     * startStreak and claimStreak both return StreakResponse.
     */
    suspend fun startStreak(): StreakResponse
    suspend fun getLeaderboard(): GetLeaderboardResponse
    /**
     * The body is nullable, and the call returns no data.
     */
    suspend fun trackAction(body: TrackActionRequest?)
    suspend fun getLeaderboardHistory(): GetLeaderboardHistoryResponse
    suspend fun updateAvatar(request: UpdateAvatarRequest)
    /**
     * geoCountryCode and adIdentifier are required here, and also in getOffers and getSurveys.
     */
    suspend fun getNextSurvey(geoCountryCode: String, adIdentifier: String): SurveyResponse
    suspend fun updateNotifications(request: UpdateNotificationsRequest)
    suspend fun getOffers(geoCountryCode: String, adIdentifier: String): GetOffersResponse
    suspend fun getOnboardingQuestions()
    /**
     * Unlike getOffers and getSurveys, both arguments may be null here.
     */
    suspend fun getOfferwalls(geoCountryCode: String?, adIdentifier: String?): GetOfferwallsResponse
    suspend fun validate2FASecret(request: Validate2FASecretRequest)
    /**
     * verificationCode is nullable, and the result is the same GetUserPayoutDataResponse that
     * getUserPayoutData returns.
     */
    suspend fun updateUserPayoutData(request: UpdateUserPayoutDataRequest, verificationCode: String?): GetUserPayoutDataResponse
    /**
     * This call has the same shape as updateUserPayoutData: a request body plus an optional
     * verificationCode.
     */
    suspend fun updateUser(request: UpdateUserDataRequest, verificationCode: String?): UpdateUserDataResponse
    /**
     * Checks an amount against the regular balance, and the request itself may be null.
     */
    suspend fun validateRegularWithdrawAmount(request: ValidateWithdrawAmountRequest?): GetValidateWithdrawAmountResponse
    /**
     * type selects which promo is returned.
     */
    suspend fun getPromo(type: PromoType): GetPromoResponse
    suspend fun verifySmsCode(code: String)
    /**
     * surveyId and hash are both nullable here, whereas getSurveyLinks requires both plus
     * adIdentifier.
     */
    suspend fun getQualificationQuestions(surveyId: String?, hash: String?): GetQuestionsResponse
    suspend fun getQuestsGroupsAvailable(): GetQuestsGroupsResponse
    suspend fun getRateAvailable(): GetRateAvailableResponse
    /**
     * The referral and regular histories share GetBalanceHistoryResponse and the same page
     * argument.
     */
    suspend fun getReferralBalanceHistory(page: Int): GetBalanceHistoryResponse
    suspend fun getRegularBalanceHistory(page: Int): GetBalanceHistoryResponse
    suspend fun agreeToAgreements()
    /**
     * type selects which shortcut set is returned; closeShortcut takes a single shortcut's numeric
     * id.
     */
    suspend fun getShortcuts(type: ShortcutType): GetShortcutsResponse
    /**
     * The luckyDrawId goes in the call alongside the request body; sendLuckyDrawViewed takes the
     * same kind of id.
     */
    suspend fun buyLuckyDrawEntries(luckyDrawId: Int, request: BuyLotteryFromGemsRequest): BuyLuckyDrawEntriesResponse
    suspend fun getSocialMediaProviders(): GetSocialMediaProvidersResponse
    /**
     * The request may be null, and no data comes back.
     */
    suspend fun claimReferral(request: ClaimReferralRequest?)
    suspend fun getSurveyLinks(surveyId: String, hash: String, adIdentifier: String): GetSurveyLinksResponse
    suspend fun claimStreak(): StreakResponse
    suspend fun getSurveys(geoCountryCode: String, adIdentifier: String): GetSurveysResponse
    suspend fun claimWheel(id: Int): BuyWheelItemFromGemsResponse
    suspend fun getUser(): GetUserResponse
    suspend fun closeShortcut(shortcutId: Int)
    suspend fun getUserAppInfo(): GetAppUserInfoResponse
    /**
     * Referral and regular payouts share CreatePayoutRequest and CreatePayoutResponse, and both
     * the request and the confirmationCode may be null.
     */
    suspend fun createReferralPayout(request: CreatePayoutRequest?, confirmationCode: String?): CreatePayoutResponse
    suspend fun getUserPayoutData(): GetUserPayoutDataResponse
    suspend fun createRegularPayout(request: CreatePayoutRequest?, confirmationCode: String?): CreatePayoutResponse
    /**
     * period selects the stats window, and the response wraps UserStats under data.
     */
    suspend fun getUserStats(period: UserStatsPeriod): GetUserStatsResponse
    suspend fun getAchievements(): GetAchievementsResponse
    suspend fun getAdverts(): GetAdvertsResponse
    suspend fun getAgreements(): GetAgreementsResponse
    suspend fun sendFeedback(option: FeedbackOption)
    suspend fun getAppConfig(): GetAppConfigResponse
    suspend fun sendLuckyDrawViewed(luckyDrawId: Int)
    suspend fun getAuthenticationKey(): GetAuthenticationKeyResponse
    /**
     * Offers and offerwalls report impressions as lists of string ids, and neither call returns
     * data.
     */
    suspend fun sendOfferImpressions(offerIds: List<String>)
    suspend fun sendOfferwallImpressions(impressions: List<String>)
    suspend fun sendOneTimePassword(): SendOneTimePasswordResponse
}

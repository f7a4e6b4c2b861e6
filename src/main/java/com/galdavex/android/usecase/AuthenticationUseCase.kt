/*
 * Signs a user in with email and password or with a Google or Facebook token, or signs up a new
 * account, and turns each server answer into a stored session. Each path runs on the injected
 * dispatcher, calls the unauthenticated API, then hands the returned app hash and access token to
 * setUserSession. That method saves the session, sets the analytics user id, may send install and
 * attribution events, and builds the LoginResponse.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.PredefinedEvents
import com.galdavex.android.dto.LoginResponse
import com.galdavex.android.dto.user.Session
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.request.LoginRequest
import com.galdavex.android.network.api.pawns.request.SignupRequest
import com.galdavex.android.network.api.pawns.request.SocialLoginType
import com.galdavex.android.network.api.pawns.request.SocialNetworkLoginRequest
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.utils.AppUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.navigation.UtmParams

class AuthenticationUseCase internal constructor(
    private val pawnsNoAuthApi: PawnsNoAuthApiImpl,
    private val pawnsApi: PawnsApiImpl,
    private val dataStore: PreferenceStore,
    private val analyticsManager: AnalyticsManager,
    private val utils: AppUtils?,
    dispatcher: CoroutineDispatcher,
) :
    BaseUseCase(dispatcher) {

    /**
     * Uses the signed-in API: the key belongs to the stored session.
     */
    suspend fun getAuthenticationKey() = withContext(dispatcher) {
        pawnsApi.getAuthenticationKey()
    }

    /**
     * The new-user flag comes from the login answer, and utmParams is not sent with the request;
     * it only feeds the analytics step in setUserSession.
     */
    suspend fun login(
        email: String,
        password: String,
        utmParams: UtmParams? = null,
    ) = withContext(dispatcher) {
        pawnsNoAuthApi.login(LoginRequest(email = email, password = password))
            .let {
                // All sign-in paths end here with the same access token and new-user flag.
                setUserSession(
                    userId = it.appHash,
                    accessToken = it.accessToken,
                    isUserCreated = it.isUserCreated,
                    utmParams = utmParams
                )
            }
    }

    /**
     * Only this path sends a coupon code, and the referral from utmParams goes out as referralCode
     * rather than utmReferral.
     */
    suspend fun signup(email: String, password: String, couponCode: String, utmParams: UtmParams?) =
        withContext(dispatcher) {
            pawnsNoAuthApi.signup(
                SignupRequest(
                    email = email,
                    password = password,
                    couponCode = couponCode,
                    referralCode = utmParams?.referral,
                    gclid = utmParams?.gclid,
                    utmSource = utmParams?.source,
                    utmMedium = utmParams?.medium,
                    utmCampaign = utmParams?.campaign,
                    utmId = utmParams?.id,
                    utmContent = utmParams?.content,
                )
            )
                .let {
                    // The signup answer carries no token, so the new account signs in with the
                    // same credentials.
                    pawnsNoAuthApi.login(LoginRequest(email = email, password = password))
                }
                .let {
                    // The flag is forced to true because this path has just created the account,
                    // whatever the follow-up login reports.
                    setUserSession(
                        userId = it.appHash,
                        accessToken = it.accessToken,
                        isUserCreated = true,
                        utmParams = utmParams
                    )
                }
        }

    /**
     * The Google and Facebook paths differ only in the SocialLoginType passed to
     * socialLoginRequest.
     */
    suspend fun loginWithGoogle(googleToken: String, utmParams: UtmParams?) =
        withContext(dispatcher) {
            pawnsNoAuthApi.socialLogin(socialLoginRequest(SocialLoginType.GOOGLE, googleToken, utmParams))
                .let {
                    setUserSession(
                        userId = it.appHash,
                        accessToken = it.accessToken,
                        isUserCreated = it.isUserCreated,
                        utmParams = utmParams
                    )
                }
        }

    suspend fun loginWithFacebook(facebookToken: String, utmParams: UtmParams?) =
        withContext(dispatcher) {
            pawnsNoAuthApi.socialLogin(socialLoginRequest(SocialLoginType.FACEBOOK, facebookToken, utmParams))
                .let {
                    setUserSession(
                        userId = it.appHash,
                        accessToken = it.accessToken,
                        isUserCreated = it.isUserCreated,
                        utmParams = utmParams
                    )
                }
        }

    /**
     * Copies all seven UTM fields into the request, with referral sent as utmReferral; when
     * utmParams is null every one of them is null.
     */
    private fun socialLoginRequest(type: SocialLoginType, token: String, utmParams: UtmParams?) =
        SocialNetworkLoginRequest(
            loginType = type,
            accessToken = token,
            gclid = utmParams?.gclid,
            utmSource = utmParams?.source,
            utmMedium = utmParams?.medium,
            utmCampaign = utmParams?.campaign,
            utmId = utmParams?.id,
            utmContent = utmParams?.content,
            utmReferral = utmParams?.referral,
        )

    /**
     * Replaces any stored session with the new token, so a second sign-in overwrites the first;
     * userId reaches analytics only and is not stored.
     */
    private suspend fun setUserSession(
        userId: String,
        accessToken: String,
        isUserCreated: Boolean,
        utmParams: UtmParams?
    ): LoginResponse {
        // Only the access token is known here, so the user part of the session starts as null.
        val session = Session(accessToken, null)
        dataStore.edit {
            it.copy(session = session)
        }
        analyticsManager.setUserId(userId)

        val settings = dataStore.getData()
        // Enters when the install was never tracked, or when any UTM field is set; a referral on
        // its own counts only if it was not entered manually. Example: with the install already
        // tracked, a manually typed referral skips the block, while the same referral from a link
        // enters it.
        if (!settings.isInstallEventTracked ||
            (utmParams?.gclid != null ||
                    utmParams?.source != null ||
                    utmParams?.medium != null ||
                    utmParams?.campaign != null ||
                    utmParams?.id != null ||
                    utmParams?.content != null ||
                    (utmParams?.referral != null && utmParams.isReferralEnteredManually.not()))
        ) {
            // Both events get the same UTM data, or an empty UtmParams when none was passed.
            AnalyticsManager.dispatchEvent(
                analyticsManager,
                PredefinedEvents(
                    utmParams ?: UtmParams(), 0,
                )
            )
            AnalyticsManager.dispatchEvent(
                analyticsManager,
                PredefinedEvents(
                    utmParams ?: UtmParams(), 27
                )
            )
            // Set after both dispatches, so later sign-ins without UTM data skip the block.
            dataStore.edit {
                it.copy(isInstallEventTracked = true)
            }
        }

        // Sent on every sign-in, whether or not the block above ran.
        AnalyticsManager.dispatchEvent(analyticsManager, PredefinedEvents.userLoggedIn)

        // The user is read back from the stored session, not taken from the API answer.
        return LoginResponse(
            user = dataStore.getData().session?.user,
            isUserCreated = isUserCreated
        )
    }

}

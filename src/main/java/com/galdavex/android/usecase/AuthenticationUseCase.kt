package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.PredefinedEvents
import com.galdavex.android.dto.LoginResponse
import com.galdavex.android.dto.user.Session
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.utils.AppUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.navigation.UtmParams

class AuthenticationUseCase(
    private val pawnsNoAuthApi: PawnsNoAuthApiImpl,
    private val pawnsApi: PawnsApiImpl,
    private val dataStore: PreferenceStore,
    private val analyticsManager: AnalyticsManager,
    private val utils: AppUtils?,
    dispatcher: CoroutineDispatcher,
) :
    BaseUseCase(dispatcher) {

    /**
     * Uses the no-auth API, like login, signup and both provider logins, because no session is
     * stored yet.
     */
    suspend fun getAuthenticationKey() = withContext(dispatcher) {
        safeCallAsync { pawnsNoAuthApi.getAuthenticationKey() }
            .await()
    }

    suspend fun login(
        spct: String,
        token: String,
        utmParams: UtmParams?,
        isTermsAccepted: Boolean
    ) = withContext(dispatcher) {
        safeCallAsync {
            pawnsNoAuthApi.login(
                spct = spct,
                token = token,
                isTermsAccepted = isTermsAccepted
            )
        }
            .asyncMap {
                // All four sign-in paths end here with the same user id, access token and new-user
                // flag.
                setUserSession(
                    userId = it.user.id,
                    accessToken = it.user.tokens.access,
                    isUserCreated = it.user.isNewUser,
                    utmParams = utmParams
                )
            }
            .await()
    }

    suspend fun signup(spct: String, token: String, challenge: String, utmParams: UtmParams?) =
        withContext(dispatcher) {
            safeCallAsync {
                pawnsNoAuthApi.signup(
                    spct = spct,
                    token = token,
                    challenge = challenge
                )
            }
                .asyncMap {
                    setUserSession(
                        userId = it.user.id,
                        accessToken = it.user.tokens.access,
                        isUserCreated = it.user.isNewUser,
                        utmParams = utmParams
                    )
                }
                .await()
        }

    suspend fun loginWithGoogle(googleToken: String, utmParams: UtmParams?) =
        withContext(dispatcher) {
            safeCallAsync {
                pawnsNoAuthApi.loginWithGoogle(
                    LoginWithProviderRequest(accessToken = googleToken)
                )
            }
                .asyncMap {
                    setUserSession(
                        userId = it.user.id,
                        accessToken = it.user.tokens.access,
                        isUserCreated = it.user.isNewUser,
                        utmParams = utmParams
                    )
                }
                .await()
        }

    suspend fun loginWithFacebook(facebookToken: String, utmParams: UtmParams?) =
        withContext(dispatcher) {
            safeCallAsync {
                pawnsNoAuthApi.loginWithFacebook(
                    LoginWithProviderRequest(accessToken = facebookToken)
                )
            }
                .asyncMap {
                    setUserSession(
                        userId = it.user.id,
                        accessToken = it.user.tokens.access,
                        isUserCreated = it.user.isNewUser,
                        utmParams = utmParams
                    )
                }
                .await()
        }

    private suspend fun setUserSession(
        userId: String,
        accessToken: String,
        isUserCreated: Boolean,
        utmParams: UtmParams?
    ): LoginResponse {
        // Only the access token is stored, with a null user. The returned user is whatever
        // getData() holds at the end and may be null.
        val session = Session(accessToken, null)
        // The session is written before analytics and before the settings read below, so getData()
        // already sees it.
        dataStore.edit {
            copy(session = session)
        }
        analyticsManager.setUserId(userId)

        val settings = dataStore.getData()
        // Install events fire on the first sign-in on this install. They also fire on any later
        // sign-in carrying a gclid, source, medium, campaign, utmId, utmContent, or a referral
        // that was not entered manually. A manual referral alone, or null utmParams after first
        // tracking, triggers nothing.
        if (!settings.isInstallEventTracked ||
            (utmParams?.gclid != null ||
                    utmParams?.source != null ||
                    utmParams?.medium != null ||
                    utmParams?.campaign != null ||
                    utmParams?.utmId != null ||
                    utmParams?.utmContent != null ||
                    (utmParams?.referral != null && utmParams.isReferralEnteredManually.not()))
        ) {
            analyticsManager.trackEvent(
                PredefinedEvents.installWithUtmParams(
                    utmParams = utmParams,
                )
            )
            analyticsManager.trackEvent(
                PredefinedEvents.adjustTracking(
                    utmParams
                )
            )
            // The flag only stops first-sign-in tracking from repeating; UTM-driven sends still
            // repeat on later sign-ins.
            dataStore.edit {
                copy(isInstallEventTracked = true)
            }
        }

        // Sent on every sign-in, after any install events.
        analyticsManager.trackEvent(PredefinedEvents.userLoggedIn)

        return LoginResponse(
            user = dataStore.getData().session?.user,
            isUserCreated = isUserCreated
        )
    }

}

/*
 * Runs user account and avatar requests on the dispatcher passed to BaseUseCase. The authenticated
 * API serves the signed-in user, and the no-auth API serves e-mail recovery and the deeplink
 * delete and recover requests. Only getUser does more than the request: it writes the user into
 * the stored session, clears forceVerification2FA, and passes the user id to analytics and
 * GrowthBook. None of the methods catch exceptions, so API errors reach the caller.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.dto.config.GrowthBookAttribute
import com.galdavex.android.dto.user.User
import com.galdavex.android.dto.user.UserStatsPeriod
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.request.GetAvatarCombinedRequest
import com.galdavex.android.network.api.pawns.request.UpdateAvatarRequest
import com.galdavex.android.network.api.pawns.request.UserDeleteFromDeeplinkRequest
import com.galdavex.android.network.api.pawns.request.UserRecoverFromDeeplinkRequest
import com.galdavex.android.network.api.pawns.request.UserRecoverRequest
import com.galdavex.android.preference.PreferenceStore
import com.sdk.growthbook.model.GBNumber
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UserUseCase internal constructor(
    private val pawnsApi: PawnsApiImpl,
    private val pawnsNoAuthApi: PawnsNoAuthApiImpl,
    private val dataStore: PreferenceStore,
    private val growthBookManager: GrowthBookManager,
    private val analyticsManager: AnalyticsManager,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * The user is stored in the saved session before analytics and GrowthBook receive the
     * user. If the request throws, nothing is stored.
     */
    suspend fun getUser() = withContext(dispatcher) {
        pawnsApi.getUser().also {
            // session?.copy leaves session null when none is stored, so the user is then not
            // saved, while forceVerification2FA is still cleared.
            dataStore.edit { prefs ->
                prefs.copy(
                    session = prefs.session?.copy(user = User(it)),
                    // A user fetched is no longer refused: its stored e-mail verification goes.
                    forceVerification2FA = null,
                )
            }
            // Analytics receives the id as text and GrowthBook receives it as a GBNumber. Both
            // calls run only after the edit call returns.
            analyticsManager.setUserId(it.id.toString())
            growthBookManager.setAttribute(GrowthBookAttribute.USER_ID, GBNumber(it.id))
        }
    }

    /**
     * Goes through the authenticated API, so it acts on the signed-in user. No argument is needed.
     */
    suspend fun sendUserDeleteRequest() {
        withContext(dispatcher) {
            pawnsApi.sendUserDeleteRequest()
        }
    }

    suspend fun sendUserRecoverRequest(email: String) {
        // Uses the no-auth API, since the request carries only the e-mail address.
        withContext(dispatcher) { pawnsNoAuthApi.sendUserRecoverRequest(UserRecoverRequest(email)) }
    }

    suspend fun deleteUser(request: UserDeleteFromDeeplinkRequest) {
        withContext(dispatcher) {
            // Deeplink delete and recover also use the no-auth API, and the request objects are
            // passed on unchanged.
            pawnsNoAuthApi.deleteUser(request)
        }
    }

    suspend fun recoverUser(request: UserRecoverFromDeeplinkRequest) {
        withContext(dispatcher) {
            pawnsNoAuthApi.recoverUser(request)
        }
    }

    /**
     * The fetched parts are returned as the server sends them.
     */
    internal suspend fun getAvatarParts() = withContext(dispatcher) {
        pawnsApi.getAvatarParts().data
    }

    /**
     * Like getAvatarParts, this returns only the data field of the response.
     */
    internal suspend fun getAvatarCombined(request: GetAvatarCombinedRequest) = withContext(dispatcher) {
        pawnsApi.getAvatarCombined(request).data
    }

    /**
     * Sends the chosen face and hair parts to the server.
     */
    suspend fun updateAvatar(faceId: Int, hairId: Int) {
        withContext(dispatcher) {
            pawnsApi.updateAvatar(
                UpdateAvatarRequest(
                    faceId = faceId,
                    hairId = hairId,
                )
            )
        }
    }

    suspend fun getUserAppInfo() = withContext(dispatcher) {
        // Unlike the avatar calls, the API call's result is returned as is, with nothing
        // unwrapped.
        pawnsApi.getUserAppInfo()
    }

    suspend fun getUserStats(period: UserStatsPeriod) = withContext(dispatcher) {
        pawnsApi.getUserStats(period)
    }
}

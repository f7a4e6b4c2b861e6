package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.dto.user.UserStatsPeriod
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.request.GetAvatarCombinedRequest
import com.galdavex.android.network.api.pawns.request.UserDeleteFromDeeplinkRequest
import com.galdavex.android.network.api.pawns.request.UserRecoverFromDeeplinkRequest
import com.galdavex.android.preference.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UserUseCase(
    private val pawnsApi: PawnsApiImpl,
    private val pawnsNoAuthApi: PawnsNoAuthApiImpl,
    private val dataStore: PreferenceStore,
    private val growthBookManager: GrowthBookManager,
    private val analyticsManager: AnalyticsManager,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * Profile fields are mirrored into preferences before analytics and GrowthBook receive the
     * user. If the request throws, nothing is stored.
     */
    suspend fun getUser() = withContext(dispatcher) {
        pawnsApi.getUser().data.also {
            dataStore.edit { prefs ->
                prefs.copy(
                    email = it.email,
                    phone = it.phone,
                    phoneVerified = it.phoneVerified,
                    emailVerified = it.emailVerified,
                    isLocked = it.isLocked,
                )
            }
            analyticsManager.trackUserProperties(it)
            growthBookManager.setUserData(it)
        }
    }

    /**
     * The response is discarded, so failures surface only as exceptions.
     */
    suspend fun sendUserDeleteRequest() {
        withContext(dispatcher) {
            pawnsApi.sendUserDeleteRequest()
        }
    }

    /**
     * Goes through the no-auth API client, unlike the deletion request above.
     */
    suspend fun sendUserRecoverRequest(email: String) {
        withContext(dispatcher) { pawnsNoAuthApi.sendUserRecoverRequest(email) }
    }

    suspend fun deleteUser(request: UserDeleteFromDeeplinkRequest) {
        withContext(dispatcher) {
            pawnsApi.deleteUser(request)
        }
    }

    suspend fun recoverUser(request: UserRecoverFromDeeplinkRequest) {
        withContext(dispatcher) {
            pawnsApi.recoverUser(request)
        }
    }

    /**
     * The fetched parts are cached in preferences before being returned.
     */
    suspend fun getAvatarParts() = withContext(dispatcher) {
        pawnsApi.getAvatarParts().data.also {
            dataStore.edit { prefs -> prefs.copy(avatarParts = it) }
        }
    }

    /**
     * The result is not cached, unlike getAvatarParts.
     */
    suspend fun getAvatarCombined(request: GetAvatarCombinedRequest) = withContext(dispatcher) {
        pawnsNoAuthApi.getAvatarCombined(request).data
    }

    /**
     * Only updates preferences; nothing is sent to the server here.
     */
    suspend fun updateAvatar(code: Int, partId: Int) {
        withContext(dispatcher) {
            dataStore.edit {
                it.copy(
                    avatarCode = code,
                    avatarPartId = partId,
                )
            }
        }
    }

    suspend fun getUserAppInfo() = withContext(dispatcher) {
        pawnsApi.getUserAppInfo()
    }

    suspend fun getUserStats(period: UserStatsPeriod) = withContext(dispatcher) {
        pawnsApi.getUserStats(period.value)
    }
}

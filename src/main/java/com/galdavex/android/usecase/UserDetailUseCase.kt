package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.request.VerifyEmailFromDeeplinkRequest
import com.galdavex.android.preference.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UserDetailUseCase(
    private val pawnsApi: PawnsApiImpl,
    private val pawnsNoAuthApi: PawnsNoAuthApiImpl,
    private val dataStore: PreferenceStore,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * Result is dropped, and no preference is edited after verification.
     */
    suspend fun verifyEmail(body: VerifyEmailFromDeeplinkRequest) {
        withContext(store) {
            configureBLock {
                serviceName = "VerifyEmail"
                request = { pawnsApi.verifyEmail(body) }
            }
        }
    }

    suspend fun sendEmailVerification() {
        withContext(store) {
            configureBLock {
                serviceName = "SendEmailVerification"
                request = { pawnsApi.sendEmailVerification() }
            }
        }
    }

    suspend fun setAllNotificationsOn() {
        withContext(store) {
            configureBLock {
                serviceName = "UpdateAllNotificationsOn"
                request = { pawnsApi.updateAllNotificationsOn() }
                // Preferences are edited in onSuccess rather than in request; the update methods
                // below follow the same pattern.
                onSuccess = {
                    dataStore edit UpdateAllNotificationsOnAction
                }
            }
        }
    }

    suspend fun updateEmail(email: String, password: String) {
        withContext(store) {
            configureBLock {
                serviceName = "UpdateEmail"
                request = { pawnsApi.updateEmail(email, password) }
                // Only the email is stored locally; the password is sent but never written to
                // dataStore.
                onSuccess = {
                    dataStore edit UserEmailUpdateAction(email)
                }
            }
        }
    }

    suspend fun updateNickname(nickname: String) {
        withContext(store) {
            configureBLock {
                serviceName = "UpdateNickname"
                request = { pawnsApi.updateNickname(nickname) }
                onSuccess = {
                    dataStore edit UserNicknameUpdateAction(nickname)
                }
            }
        }
    }

    /**
     * Each notification toggle stores the same enabled value it sent, so the stored setting
     * matches the request.
     */
    suspend fun updateNotificationMarketing(enabled: Boolean) {
        withContext(store) {
            configureBLock {
                serviceName = "UpdateNotificationMarketing"
                request = { pawnsApi.updateNotificationMarketing(enabled) }
                onSuccess = {
                    dataStore edit UpdateNotificationMarketingAction(enabled)
                }
            }
        }
    }

    suspend fun updateNotificationPushGeneral(enabled: Boolean) {
        withContext(store) {
            configureBLock {
                serviceName = "UpdateNotificationPushGeneral"
                request = { pawnsApi.updateNotificationPushGeneral(enabled) }
                onSuccess = {
                    dataStore edit UpdateNotificationPushGeneralAction(enabled)
                }
            }
        }
    }

    suspend fun updateNotificationPushPoke(enabled: Boolean) {
        withContext(store) {
            configureBLock {
                serviceName = "UpdateNotificationPushPoke"
                request = { pawnsApi.updateNotificationPushPoke(enabled) }
                onSuccess = {
                    dataStore edit UpdateNotificationPushPokeAction(enabled)
                }
            }
        }
    }

    /**
     * Expression body returns the configureBLock result; neither password is stored locally.
     */
    suspend fun updatePassword(current: String, new: String) = withContext(store) {
        configureBLock {
            serviceName = "UpdatePassword"
            request = { pawnsApi.updatePassword(current, new) }
        }
    }
}

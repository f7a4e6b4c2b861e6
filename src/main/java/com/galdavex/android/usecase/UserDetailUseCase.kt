/*
 * Updates the user's account on the server and passes matching actions to the local
 * PreferenceStore. Each method runs a configureBLock under withContext(store), naming the call
 * with serviceName and giving the API call as request. Methods that change stored user data also
 * set onSuccess to call dataStore.edit with an action object. Email verification from a deeplink
 * goes through pawnsNoAuthApi, and every other call goes through pawnsApi.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.request.UpdateNotificationsRequest
import com.galdavex.android.network.api.pawns.request.UpdateUserDataRequest
import com.galdavex.android.network.api.pawns.request.VerifyEmailFromDeeplinkRequest
import com.galdavex.android.preference.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class UserDetailUseCase(
    private val pawnsApi: PawnsApiImpl,
    private val pawnsNoAuthApi: PawnsNoAuthApiImpl,
    private val dataStore: PreferenceStore,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * The deeplink body is forwarded unchanged, and no preference is edited here.
     */
    suspend fun verifyEmail(body: VerifyEmailFromDeeplinkRequest) {
        withContext(store) {
            configureBLock {
                serviceName = "VerifyEmail"
                request = { pawnsNoAuthApi.verifyEmail(body) }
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

    /**
     * All four notification flags are passed positionally as true, and the local copy is updated
     * with one UpdateAllNotificationsOnAction instead of four separate actions.
     */
    suspend fun setAllNotificationsOn() {
        withContext(store) {
            configureBLock {
                serviceName = "UpdateAllNotificationsOn"
                request = { pawnsApi.updateNotifications(UpdateNotificationsRequest(true, true, true, true)) }
                onSuccess = {
                    dataStore.edit(UpdateAllNotificationsOnAction)
                }
            }
        }
    }

    /**
     * The verificationCode goes as the second argument of updateUser, next to a request that sets
     * only email. onSuccess then stores the same email string, so the stored value matches what
     * was sent.
     */
    suspend fun updateEmail(email: String, verificationCode: String) {
        withContext(store) {
            configureBLock {
                serviceName = "UpdateEmail"
                request = { pawnsApi.updateUser(UpdateUserDataRequest(email = email), verificationCode) }
                onSuccess = {
                    dataStore.edit(UserEmailUpdateAction(email))
                }
            }
        }
    }

    /**
     * Unlike updateEmail, no verification code is sent, and updateUser gets null. For example,
     * updateNickname("newname") sends UpdateUserDataRequest(nickname = "newname"), and its
     * onSuccess edits with UserNicknameUpdateAction("newname").
     */
    suspend fun updateNickname(nickname: String) {
        withContext(store) {
            configureBLock {
                serviceName = "UpdateNickname"
                request = { pawnsApi.updateUser(UpdateUserDataRequest(nickname = nickname), null) }
                onSuccess = {
                    dataStore.edit(UserNicknameUpdateAction(nickname))
                }
            }
        }
    }

    /**
     * Each of the three updateNotification methods names only one flag in
     * UpdateNotificationsRequest and leaves the other parameters at their defaults. It then stores
     * the same enabled value through its own action.
     */
    suspend fun updateNotificationMarketing(enabled: Boolean) {
        withContext(store) {
            configureBLock {
                serviceName = "UpdateNotificationMarketing"
                request = { pawnsApi.updateNotifications(UpdateNotificationsRequest(isMarketingEnabled = enabled)) }
                onSuccess = {
                    dataStore.edit(UpdateNotificationMarketingAction(enabled))
                }
            }
        }
    }

    suspend fun updateNotificationPushGeneral(enabled: Boolean) {
        withContext(store) {
            configureBLock {
                serviceName = "UpdateNotificationPushGeneral"
                request = { pawnsApi.updateNotifications(UpdateNotificationsRequest(isPushGeneralEnabled = enabled)) }
                onSuccess = {
                    dataStore.edit(UpdateNotificationPushGeneralAction(enabled))
                }
            }
        }
    }

    suspend fun updateNotificationPushPoke(enabled: Boolean) {
        withContext(store) {
            configureBLock {
                serviceName = "UpdateNotificationPushPoke"
                request = { pawnsApi.updateNotifications(UpdateNotificationsRequest(isPushPokeEnabled = enabled)) }
                onSuccess = {
                    dataStore.edit(UpdateNotificationPushPokeAction(enabled))
                }
            }
        }
    }

    /**
     * The one password is sent as both password and passwordConfirmation. There is no onSuccess,
     * so nothing is written to dataStore, and the expression body returns the result of
     * configureBLock.
     */
    suspend fun updatePassword(password: String, verificationCode: String) = withContext(store) {
        configureBLock {
            serviceName = "UpdatePassword"
            request = { pawnsApi.updateUser(UpdateUserDataRequest(password = password, passwordConfirmation = password), verificationCode) }
        }
    }
}

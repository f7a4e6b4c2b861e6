/*
 * Registers or removes a Firebase token with the Pawns API; each call runs on the base class
 * dispatcher and discards the API result.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.request.SetFirebaseTokenRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FirebaseUseCase internal constructor(
    private val pawnsApi: PawnsApiImpl,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    suspend fun deleteToken(fcmToken: String) {
        withContext(dispatcher) {
            pawnsApi.deleteFirebaseToken(fcmToken)
        }
    }

    /**
     * The token is sent together with the device id in one request, while deletion sends the token
     * alone.
     */
    suspend fun registerToken(
        fcmToken: String,
        deviceId: String
    ) {
        withContext(dispatcher) {
            pawnsApi.setFirebaseToken(SetFirebaseTokenRequest(fcmToken, deviceId))
        }
    }
}

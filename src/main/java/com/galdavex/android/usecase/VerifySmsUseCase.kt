/*
 * Sends an SMS verification to a phone number and checks the received code through the
 * authenticated API, each call running on the dispatcher given to BaseUseCase.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class VerifySmsUseCase internal constructor(
    private val pawnsApi: PawnsApiImpl,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    suspend fun sendSmsVerification(phone: String) = withContext(dispatcher) {
        pawnsApi.sendSmsVerification(phone)
    }

    suspend fun verifySmsCode(smsCode: String) {
        withContext(dispatcher) {
            // Unlike sendSmsVerification, the API result is dropped here, so only an exception
            // reaches the caller.
            pawnsApi.verifySmsCode(smsCode)
        }
    }
}

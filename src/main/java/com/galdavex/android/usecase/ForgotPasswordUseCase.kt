/*
 * Drives the two password reset calls on the API used without authentication: requestReset asks
 * for a reset for an email, then updatePassword sends that email with a token and the new
 * password. Both run on the base class dispatcher and return nothing.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.request.PasswordResetConfirmRequest
import com.galdavex.android.network.api.pawns.request.PasswordResetRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ForgotPasswordUseCase internal constructor(
    private val pawnsNoAuthApi: PawnsNoAuthApiImpl,
    dispatcher: CoroutineDispatcher
): BaseUseCase(dispatcher) {
    suspend fun requestReset(email: String) {
        withContext(dispatcher) {
            pawnsNoAuthApi.sendPasswordReset(PasswordResetRequest(email))
        }
    }
    suspend fun updatePassword(
        email: String,
        token: String,
        password: String
    ) {
        withContext(dispatcher) {
            // The confirmation field repeats the password, so any check that two entries match
            // must happen before this call.
            pawnsNoAuthApi.resetPassword(PasswordResetConfirmRequest(
                email = email,
                token = token,
                password = password,
                passwordConfirmation = password
            ))
        }
    }
}

/*
 * Asks the API to send a one-time password, switching to the use case's dispatcher and returning
 * whatever the API call returns.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.network.api.pawns.PawnsApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class OneTimePasswordUseCase(
    private val pawnsApi: PawnsApi,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    suspend fun sendOneTimePassword() = withContext(dispatcher) {
        pawnsApi.sendOneTimePassword()
    }
}

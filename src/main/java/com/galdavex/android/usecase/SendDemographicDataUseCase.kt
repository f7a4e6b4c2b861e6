/*
 * Sends a ready-built demographic data request to the Pawns API; no dispatcher switch happens
 * here, so the call runs on the caller's coroutine context.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.request.SendDemographicDataRequest
import kotlinx.coroutines.CoroutineDispatcher

class SendDemographicDataUseCase internal constructor(
    private val pawnsApi: PawnsApiImpl,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    suspend fun sendDemographicData(data: SendDemographicDataRequest) {
        pawnsApi.sendDemographicData(data)
    }
}

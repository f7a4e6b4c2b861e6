package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class InviteQrUseCase(
    private val pawnsApi: PawnsApiImpl,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * Unwraps the response payload; API errors propagate to the caller.
     */
    suspend fun getData() = withContext(dispatcher) {
        pawnsApi.getInviteQrData().data
    }
}

package com.galdavex.android.usecase

import com.galdavex.android.network.api.pawns.PawnsApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InviteQrUseCase(
    private val pawnsApi: PawnsApi
) {

    /**
     * Runs on the IO dispatcher and returns only the response's data.
     */
    suspend fun getData() = withContext(Dispatchers.IO) {
        pawnsApi.getInviteQrData().data
    }
}

/*
 * Fetches the invite QR payload from the API on the injected dispatcher and returns only the
 * response's data field.
 */
package com.galdavex.android.usecase

import com.galdavex.android.network.api.pawns.PawnsApiImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class InviteQrUseCase(
    private val pawnsApi: PawnsApiImpl,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    suspend fun getData() = withContext(dispatcher) {
        pawnsApi.getInviteQrData().data
    }
}

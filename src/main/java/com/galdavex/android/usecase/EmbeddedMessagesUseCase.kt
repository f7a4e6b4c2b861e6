/*
 * Fetches embedded messages from the Pawns API on the base class dispatcher and returns the API
 * result unchanged, taking no arguments and keeping no state.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class EmbeddedMessagesUseCase(
    private val pawnsApi: PawnsApiImpl,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    suspend fun getEmbeddedMessages() = withContext(dispatcher) {
        pawnsApi.getEmbeddedMessages()
    }
}

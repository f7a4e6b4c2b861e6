package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class SpinTheWheelUseCase(
    private val pawnsApi: PawnsApiImpl,
    sessionManager: SessionManager,
    dispatcher: CoroutineDispatcher
): BaseUseCase(dispatcher) {
    private val wheels = MutableStateFlow(emptyList<WheelDto>())
    /**
     * Read once at construction; a later change to the session config is not seen here.
     */
    val spinLimit = sessionManager.config.wheelSettings.spinLimit
    private val selectedWheel = MutableStateFlow(0)
    /**
     * Stores the fetched wheels, then returns the whole response; if the request throws, the
     * stored list keeps its previous value.
     */
    suspend fun updateWheels(forceRefresh: Boolean) = withContext(dispatcher) {
        pawnsApi.getWheels(forceRefresh).also { response ->
            wheels.value = response.wheels
        }
    }

    suspend fun claimWheel(wheelId: Int) = withContext(dispatcher) {
        pawnsApi.claimWheel(wheelId)
    }
}

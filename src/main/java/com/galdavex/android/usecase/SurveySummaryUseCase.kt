package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SurveySummaryUseCase(
    private val pawnsApi: PawnsApiImpl,
    private val growthBookManager: GrowthBookManager,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    /**
     * Only calls getFraudScore on the dispatcher and drops its result; growthBookManager is not
     * used here.
     */
    suspend fun updateGrowthBookAttribute() {
        withContext(dispatcher) {
            pawnsApi.getFraudScore()
        }
    }
}

/*
 * Fetches the user's survey summary from the Pawns API on the base class dispatcher and stores its
 * completed count as the GrowthBook total surveys completed attribute.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.dto.config.GrowthBookAttribute
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.sdk.growthbook.model.GBNumber
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class SurveySummaryUseCase(
    private val pawnsApi: PawnsApiImpl,
    private val growthBookManager: GrowthBookManager,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    suspend fun updateGrowthBookAttribute() {
        withContext(dispatcher) {
            val userSurveySummary = pawnsApi.getUserSurveySummary()
            // A missing completed count sets the attribute to null rather than zero; otherwise the
            // count is converted to Int and wrapped in GBNumber.
            growthBookManager.setAttribute(
                GrowthBookAttribute.TOTAL_SURVEYS_COMPLETED,
                userSurveySummary.completedCount?.let { completedCount ->
                    GBNumber(completedCount.toInt())
                }
            )
        }
    }
}

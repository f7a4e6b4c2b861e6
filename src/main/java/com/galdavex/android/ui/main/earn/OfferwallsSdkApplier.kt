/*
 * Runs every SDK status through applySdkStatus, in list order, on a mutable copy of the
 * offerwalls, then publishes that copy to the UI state. A null list becomes empty, so the state
 * still gets a list.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.offerwalls.Offerwall
import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus

internal suspend fun EarnViewModel.applyOfferwallsSdk(
    pair: Pair<List<Offerwall>?, List<Pair<SdkIntegrationStatus, (Offerwall) -> Boolean>>>
) {
    val offerwalls = pair.first
    val statuses = pair.second

    val updatedOfferwalls = (offerwalls ?: emptyList()).toMutableList()

    statuses.forEach { (status, isActive) ->
        applySdkStatus(updatedOfferwalls, status, isActive)
    }

    updateState {
        copy(offerwalls = updatedOfferwalls)
    }
}

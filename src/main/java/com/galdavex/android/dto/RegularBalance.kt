/*
 * Serializable balance of current, pending and trafficSold amounts; an omitted details breakdown
 * decodes as all-null fields.
 */
package com.galdavex.android.dto

import kotlinx.serialization.Serializable

@Serializable
data class RegularBalance(
    val current: Double,
    val pending: Double,
    val details: RegularBalanceDetails = RegularBalanceDetails(),
    val trafficSold: Double,
) {
    companion object {
        /**
         * All-zero value whose details hold 0.0 in each field, not the null defaults.
         */
        val EMPTY = RegularBalance(
            current = 0.0,
            pending = 0.0,
            details = RegularBalanceDetails(
                shared = 0.0,
                surveys = 0.0,
                gifts = 0.0,
                futureGifts = 0.0
            ),
            trafficSold = 0.0,
        )
    }
}

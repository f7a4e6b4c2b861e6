/*
 * A titled point amount, used as one entry in QuestsPoints.summary.
 */
package com.galdavex.android.dto.quests

import kotlinx.serialization.Serializable

@Serializable
data class QuestsPointsSummaryItem(
    val title: String? = null,
    val points: Int = 0,
)

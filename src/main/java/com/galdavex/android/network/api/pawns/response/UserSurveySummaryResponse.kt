/*
 * Decodes a survey summary of qualification status and entry counts from snake_case JSON keys.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent counts default to 0, but an absent qualification flag stays null.
 */
@Serializable
data class UserSurveySummaryResponse(
    @SerialName("completed_qualification")
    val isQualificationFinished: Boolean? = null,
    @SerialName("total_entries_count")
    val attemptsCount: Int? = 0,
    @SerialName("completed_entries_count")
    val completedCount: Int? = 0,
    @SerialName("failed_entries_count")
    val failedCount: Int? = 0,
)

/*
 * Survey statuses with their lowercase serialized names. UNKNOWN has no serial name and is
 * CompletedSurvey's default status.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName

enum class CompletedSurveyStatus {
    @SerialName(value = "initiated") INITIATED,
    @SerialName(value = "completed") COMPLETED,
    @SerialName(value = "terminated") TERMINATED,
    @SerialName(value = "paid") PAID,
    @SerialName(value = "invalid") INVALID,
    UNKNOWN,
}

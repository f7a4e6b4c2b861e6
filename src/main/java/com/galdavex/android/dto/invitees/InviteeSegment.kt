/*
 * Holds one progress segment decoded from JSON, mapping the snake_case keys is_completed and
 * is_current onto Kotlin properties.
 */
package com.galdavex.android.dto.invitees

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InviteeSegment(
    val title: String,
    val status: String,
    val progress: Float,
    @SerialName("is_completed") val isCompleted: Boolean,
    @SerialName("is_current") val isCurrent: Boolean,
)

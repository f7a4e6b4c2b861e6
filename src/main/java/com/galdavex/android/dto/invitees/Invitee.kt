package com.galdavex.android.dto.invitees

import com.galdavex.android.dto.ApiImage
import com.galdavex.android.dto.achievement.Achievement
import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An invited user as the invitees list and the invitee details show it.
 */
@Serializable
data class Invitee(
    val id: String,
    val name: String,
    val avatar: ApiImage? = null,
    val activeness: InviteeActiveness,
    @SerialName("joined_at")
    @Contextual
    val joinedAt: Instant? = null,
    val earnings: Double = 0.0,
    val achievements: List<Achievement>? = null,
    val segments: List<InviteeSegment> = emptyList(),
    val group: String? = null,
    // Whether the invitee may be poked now (the invitee row's Poke / Poked button).
    @SerialName("can_poke")
    val canPoke: Boolean = false,
)

package com.galdavex.android.dto.invitees

import kotlinx.serialization.Serializable

/**
 * How active an invitee is: the status picks the badge's colours, the label is its text.
 */
@Serializable
data class InviteeActiveness(
    val status: InviteeActivenessStatus,
    val label: String,
)

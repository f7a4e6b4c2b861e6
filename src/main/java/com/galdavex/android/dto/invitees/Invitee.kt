package com.galdavex.android.dto.invitees

import kotlinx.serialization.Serializable

@Serializable
data class Invitee(
    val id: String,
)

package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user's invite QR code: where its image is.
 */
@Serializable
data class InviteQrData(
    @SerialName("qr_url")
    val qrUrl: String?,
)

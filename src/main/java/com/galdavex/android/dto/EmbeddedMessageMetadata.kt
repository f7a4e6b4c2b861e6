/*
 * Holds the identifiers for an embedded message, read from snake_case JSON keys; any missing key
 * leaves its field null.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class EmbeddedMessageMetadata(
    @SerialName("message_id")
    val messageId: String? = null,
    @SerialName("placement_id")
    val placementId: Long? = null,
    @SerialName("campaign_id")
    val campaignId: Int? = null
)

package com.galdavex.android.dto.embeddedmessages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Metadata associated with an embedded message.
 *
 * This data class holds metadata information for an embedded message,
 * including the message ID, placement ID, and campaign ID.
 *
 * @property messageId The ID of the embedded message.
 * @property placementId The ID of the placement for the embedded message.
 * @property campaignId The ID of the campaign associated with the embedded message.
 */
@Serializable
data class EmbeddedMessageMetadata(
  @SerialName("message_id")
  val messageId: String? = null,
  @SerialName("placement_id")
  val placementId: Long? = null,
  @SerialName("campaign_id")
  val campaignId: Int? = null,
)

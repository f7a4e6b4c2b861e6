package com.galdavex.android.dto.embeddedmessages

import com.galdavex.android.dto.ApiButton
import com.galdavex.android.dto.ApiImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents an embedded message content.
 *
 * @property image The image associated with the embedded message.
 * @property title The title of the embedded message.
 * @property description The description of the embedded message.
 * @property button The button associated with the embedded message.
 * @property metadata The metadata of the embedded message.
 */
@Serializable
data class EmbeddedMessage(
  val image: ApiImage? = null,
  @SerialName("headline")
  val title: String? = null,
  @SerialName("body")
  val description: String? = null,
  val button: ApiButton? = null,
  val metadata: EmbeddedMessageMetadata? = null,
)

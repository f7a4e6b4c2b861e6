/*
 * Decodes an embedded message from JSON; the keys headline and body fill title and description,
 * and any absent key leaves its field null.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class EmbeddedMessage(
    val image: ApiImage? = null,
    @SerialName("headline")
    val title: String? = null,
    @SerialName("body")
    val description: String? = null,
    val button: ApiButton? = null,
    val metadata: EmbeddedMessageMetadata? = null
)

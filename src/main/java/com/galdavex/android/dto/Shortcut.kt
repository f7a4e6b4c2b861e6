/*
 * Decodes a shortcut from JSON. The keys id, title, description, appearance and close_type must be
 * present, while a missing deeplink becomes null.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class Shortcut(
    val id: Int,
    val title: String,
    val description: String,
    val appearance: ApiAppearance,
    @SerialName("close_type")
    val closeType: ShortcutCloseType,
    val deeplink: String? = null
)

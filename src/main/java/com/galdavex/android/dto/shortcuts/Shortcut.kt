/*
 * Describes a shortcut decoded from JSON, with its texts, appearance, close type and optional link
 * and button.
 */
package com.galdavex.android.dto.shortcuts

import com.galdavex.android.dto.ApiAppearance
import com.galdavex.android.dto.ApiButton
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when id, title, description, appearance or close_type is absent, because these
 * have no defaults.
 */
@Serializable
data class Shortcut(
    @SerialName("id")
    val id: Int,
    @SerialName("title")
    val title: String,
    @SerialName("description")
    val description: String,
    @SerialName("appearance")
    val appearance: ApiAppearance,
    @SerialName("close_type")
    val closeType: ShortcutCloseType,
    @SerialName("deeplink")
    val deeplink: String? = null,
    @SerialName("button")
    val button: ApiButton? = null
)

/*
 * Serializable badge pairing a BadgeTag with optional text, null when omitted.
 */
package com.galdavex.android.dto.badges

import kotlinx.serialization.Serializable

@Serializable
data class Badge(
    val tag: BadgeTag,
    val text: String? = null
)

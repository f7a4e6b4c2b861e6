/*
 * One serializable gradient stop: an ApiColor paired with its float offset.
 */
package com.galdavex.android.dto.grid

import com.galdavex.android.dto.ApiColor
import kotlinx.serialization.Serializable

@Serializable
internal data class ApiColorStop(
    val color: ApiColor,
    val offset: Float
)

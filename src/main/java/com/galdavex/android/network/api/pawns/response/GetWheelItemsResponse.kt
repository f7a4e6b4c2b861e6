/*
 * Wraps the wheel items found under a reply's data key; a missing key decodes to an empty list.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.wheel.WheelItem
import kotlinx.serialization.Serializable

@Serializable
data class GetWheelItemsResponse(
    val data: List<WheelItem> = emptyList(),
)

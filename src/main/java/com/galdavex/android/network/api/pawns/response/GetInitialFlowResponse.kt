/*
 * Decodes the starting tab and a nullable key read from the flow_key JSON field.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.Tab
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetInitialFlowResponse(
    val tab: Tab,
    @SerialName("flow_key") val key: String?
)

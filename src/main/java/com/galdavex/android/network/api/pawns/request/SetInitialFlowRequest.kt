/*
 * Holds a tab name and a nullable flow key, serialized as flow_key.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetInitialFlowRequest(
    val tab: String,
    @SerialName("flow_key") val key: String?
)

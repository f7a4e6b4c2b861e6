package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * A response without a "data" key decodes to an empty list.
 */
@Serializable
internal data class GetQuestsGroupsResponse(
    val data: List<@Contextual Any?> = listOf()
)

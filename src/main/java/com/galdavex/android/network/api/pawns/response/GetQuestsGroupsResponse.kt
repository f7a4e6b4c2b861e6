/*
 * Reads a JSON "data" list of QuestsGroup; an absent field becomes an empty list.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.quests.QuestsGroup
import kotlinx.serialization.Serializable

@Serializable
internal data class GetQuestsGroupsResponse(
    val data: List<QuestsGroup> = listOf()
)

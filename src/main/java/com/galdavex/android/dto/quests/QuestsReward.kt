/*
 * A quests reward known only by its id, decoded from JSON.
 */
package com.galdavex.android.dto.quests

import kotlinx.serialization.Serializable

@Serializable
data class QuestsReward(
    val id: Int,
)

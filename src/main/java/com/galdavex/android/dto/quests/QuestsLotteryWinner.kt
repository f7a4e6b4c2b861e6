/*
 * Serializable lottery winner with optional avatar, name and country; isCurrentUser is false
 * whenever the input omits it.
 */
package com.galdavex.android.dto.quests

import com.galdavex.android.dto.ApiImage
import com.galdavex.android.dto.user.Country
import kotlinx.serialization.Serializable

@Serializable
data class QuestsLotteryWinner(
    val avatar: ApiImage? = null,
    val name: String? = null,
    val country: Country? = null,
    val isCurrentUser: Boolean = false,
)

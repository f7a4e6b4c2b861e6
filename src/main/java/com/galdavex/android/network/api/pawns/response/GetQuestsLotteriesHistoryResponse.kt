/*
 * Decodes the lottery history under its data key; a missing key yields an empty list.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.quests.QuestsLottery
import kotlinx.serialization.Serializable

@Serializable
internal data class GetQuestsLotteriesHistoryResponse(val data: List<QuestsLottery> = emptyList())

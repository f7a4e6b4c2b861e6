/*
 * Decodes a claimed quest reward's points, which default to zero when the field is absent.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.Serializable

@Serializable
internal data class GetClaimQuestRewardResponse(
    val points: Int = 0,
)

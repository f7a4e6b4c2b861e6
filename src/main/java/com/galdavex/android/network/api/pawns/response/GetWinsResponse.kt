/*
 * Wraps the wins found under a reply's data key; a missing key gives an empty list.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.wins.Win
import kotlinx.serialization.Serializable

@Serializable
data class GetWinsResponse(
    val data: List<Win> = emptyList(),
)

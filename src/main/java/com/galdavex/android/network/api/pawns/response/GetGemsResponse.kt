/*
 * Decodes current and total gem counts, each defaulting to zero when absent.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.Serializable

@Serializable
data class GetGemsResponse(
    val current: Int = 0,
    val total: Int = 0
)

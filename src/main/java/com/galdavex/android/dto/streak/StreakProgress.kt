/*
 * Holds four integer streak counts that kotlinx.serialization can encode and decode.
 */
package com.galdavex.android.dto.streak

import kotlinx.serialization.Serializable

@Serializable
data class StreakProgress(
    val total: Int,
    val period: Int,
    val current: Int,
    val max: Int,
)

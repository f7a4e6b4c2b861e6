/*
 * Serializable gem balance with current and total counts, each defaulting to zero.
 */
package com.galdavex.android.dto.gems

import kotlinx.serialization.Serializable

@Serializable
data class Gems(
    val current: Int = 0,
    val total: Int = 0,
)

/*
 * Serializable balance breakdown of four optional amounts, each null when absent.
 */
package com.galdavex.android.dto

import kotlinx.serialization.Serializable

@Serializable
data class UserBalanceDetails(
    val shared: Double? = null,
    val surveys: Double? = null,
    val gifts: Double? = null,
    val referrals: Double? = null
)

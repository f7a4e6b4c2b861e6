/*
 * Serializable request body holding one code, keyed by its own property name.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.Serializable

@Serializable
data class CouponRequest(
    val code: String,
)

/*
 * Serializable request body carrying one code field, keyed by its property name.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.Serializable

@Serializable
data class Disable2FARequest(
    val code: String,
)

/*
 * Holds one serializable gradient stop, pairing a color with its offset value.
 */
package com.galdavex.android.dto

import kotlinx.serialization.Serializable

@Serializable
data class ApiColorStop(
    val color: ApiColor,
    val offset: Float
)

/*
 * Serializable rating dialog state; both fields have defaults, so missing keys still decode.
 */
package com.galdavex.android.dto

import kotlinx.serialization.Serializable

@Serializable
data class RatingDialogSettings(
    val isRatingSubmitted: Boolean = false,
    val lastShown: Long = 0L,
)

package com.galdavex.android.dialog.rate

/**
 * Represents the state of rate bottom sheet dialog [RateBottomSheet].
 *
 * @property isSubmitting - whether feedback is submitting.
 * @property review - feedback text.
 * @property rating - selected rating.
 */
public data class RateState(
    val isSubmitting: Boolean,
    val review: String,
    val rating: Int
)

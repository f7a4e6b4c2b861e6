package com.galdavex.android.ui.onboarding.feedback

import com.galdavex.android.dto.FeedbackOption

/**
 * Represents the state of the feedback screen, encapsulating data related to available options,
 * selected option, and loading status.
 *
 * @property allOptions A list of all feedback options available for selection.
 * @property selectedOption The currently selected feedback option, if any.
 * @property isLoading Indicates whether the screen is in a loading state.
 */
data class State(
    val allOptions: List<FeedbackOption>,
    val selectedOption: FeedbackOption?,
    val isLoading: Boolean,
)

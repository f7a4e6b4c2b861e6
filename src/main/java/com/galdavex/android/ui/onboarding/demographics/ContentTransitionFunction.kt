package com.galdavex.android.ui.onboarding.demographics

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith

/**
 * The Int states are step indices, so a larger target means a later step.
 */
internal typealias ContentTransitionFunction =
    AnimatedContentTransitionScope<Int>.() -> ContentTransform

// Moving to a later step slides in from the right, moving back slides in from the left.
internal val demographicsContentTransition: ContentTransitionFunction = {
    if (targetState > initialState) {
        // A positive offset starts the new content one full width to the right, and the old
        // content leaves to the left.
        slideInHorizontally { fullWidth -> fullWidth } togetherWith
            slideOutHorizontally { fullWidth -> -fullWidth }
    } else {
        slideInHorizontally { fullWidth -> -fullWidth } togetherWith
            slideOutHorizontally { fullWidth -> fullWidth }
    }
}

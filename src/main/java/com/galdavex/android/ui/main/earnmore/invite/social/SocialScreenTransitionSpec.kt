/*
 * Chooses the AnimatedContent transition for the social flow from isGoingForward, read each time a
 * screen change starts. The new and old content slide in the same direction together over 170 ms,
 * so each step looks like a page sliding across.
 */
package com.galdavex.android.ui.main.earnmore.invite.social

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import com.microsoft.clarity.Z.U

class SocialScreenTransitionSpec(
    private val isGoingForward: U<Boolean>
) : (AnimatedContentTransitionScope<ReferSocialScreenState>) -> ContentTransform {
    // Slides towards the left when moving forward and towards the right when going back.
    override fun invoke(scope: AnimatedContentTransitionScope<ReferSocialScreenState>): ContentTransform {
        // The flag is read when the transition starts, so it must be set before the screen change
        // is requested, as the actions in this package do.
        return if (isGoingForward.value) {
            scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(170)) togetherWith
                    scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(170))
        } else {
            scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(170)) togetherWith
                    scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(170))
        }
    }
}

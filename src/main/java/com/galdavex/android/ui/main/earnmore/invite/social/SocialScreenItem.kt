/*
 * Draws the current step of the flow inside AnimatedContent, which animates each change of state.h
 * and renders SocialScreenAnimatedContent for every screen it shows. The slide direction comes
 * from SocialScreenTransitionSpec, which reads isGoingForward at the moment of the change. For
 * that reason, every path that changes the screen must set the flag first.
 */
package com.galdavex.android.ui.main.earnmore.invite.social

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.microsoft.clarity.Cd.D
import com.microsoft.clarity.La.f
import com.microsoft.clarity.La.g
import com.microsoft.clarity.Z.U

class SocialScreenItem(
    private val state: f,
    private val isGoingForward: U<Boolean>,
    private val coroutineScope: D,
    private val onVisualClick: (Int) -> Unit,
    private val onHowItWorksClick: () -> Unit,
    private val onScreenChange: (ReferSocialScreenState) -> Unit,
    private val onLanguageClick: () -> Unit,
    private val onTextClick: (Int) -> Unit,
    private val onReadAllClick: (g) -> Unit,
) {
    @Composable
    operator fun invoke() {
        AnimatedContent(
            targetState = state.h,
            modifier = Modifier.fillMaxWidth(),
            transitionSpec = remember { SocialScreenTransitionSpec(isGoingForward = isGoingForward) },
            label = "SocialScreenAnimation"
        ) { screen ->
            SocialScreenAnimatedContent(
                state = state,
                coroutineScope = coroutineScope,
                onVisualClick = onVisualClick,
                onHowItWorksClick = onHowItWorksClick,
                onScreenChange = onScreenChange,
                onLanguageClick = onLanguageClick,
                onTextClick = onTextClick,
                onReadAllClick = onReadAllClick,
                isGoingForward = isGoingForward
            )(screen)
        }
    }
}

/*
 * Picks the layout for one step of the social referral flow from the screen it is given, and
 * passes each layout only the state, callbacks and scope it uses. All three layouts share state
 * and onHowItWorksClick. The TEXT and GENERATED layouts get a wrapped screen-change callback that
 * sets isGoingForward before onScreenChange runs, because the slide transition reads that flag to
 * choose its direction.
 */
package com.galdavex.android.ui.main.earnmore.invite.social

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.galdavex.android.ui.main.earnmore.invite.social.layouts.ReferSocialGeneratedLayout
import com.galdavex.android.ui.main.earnmore.invite.social.layouts.ReferSocialGeneratedResultLayout
import com.galdavex.android.ui.main.earnmore.invite.social.layouts.ReferSocialGeneratedTextLayout
import com.microsoft.clarity.Cd.D
import com.microsoft.clarity.La.f
import com.microsoft.clarity.La.g
import com.microsoft.clarity.Z.U

class SocialScreenAnimatedContent(
    private val state: f,
    private val coroutineScope: D,
    private val onVisualClick: (Int) -> Unit,
    private val onHowItWorksClick: () -> Unit,
    private val onScreenChange: (ReferSocialScreenState) -> Unit,
    private val onLanguageClick: () -> Unit,
    private val onTextClick: (Int) -> Unit,
    private val onReadAllClick: (g) -> Unit,
    private val isGoingForward: U<Boolean>,
) {
    @Composable
    operator fun invoke(
        screen: ReferSocialScreenState,
    ) {
        // Branches on the screen passed in, not on state.h, so that during an animated change the
        // outgoing copy and the incoming copy each keep drawing their own layout.
        when (screen) {
            ReferSocialScreenState.VISUAL -> ReferSocialGeneratedLayout(
                state = state,
                coroutineScope = coroutineScope,
                onVisualClick = onVisualClick,
                onHowItWorksClick = onHowItWorksClick
            )

            ReferSocialScreenState.TEXT -> ReferSocialGeneratedTextLayout(
                state = state,
                onScreenChange = remember(onScreenChange) {
                    // Remembering keyed on onScreenChange keeps one wrapper per callback, so the
                    // layout gets the same lambda across recompositions and a new one only when
                    // onScreenChange changes.
                    SocialScreenGeneratedChange(
                        isGoingForward = isGoingForward,
                        onScreenChange = onScreenChange
                    )
                },
                coroutineScope = coroutineScope,
                onLanguageClick = onLanguageClick,
                onTextClick = onTextClick,
                onHowItWorksClick = onHowItWorksClick,
                onReadAllClick = onReadAllClick,
            )

            ReferSocialScreenState.GENERATED -> ReferSocialGeneratedResultLayout(
                state = state,
                onScreenChange = remember(onScreenChange) {
                    // The GENERATED layout uses SocialScreenTextChange, which always marks the
                    // move as backward, whatever screen it targets.
                    SocialScreenTextChange(
                        isGoingForward = isGoingForward,
                        onScreenChange = onScreenChange,
                    )
                },
                onHowItWorksClick = onHowItWorksClick,
            )
        }
    }
}

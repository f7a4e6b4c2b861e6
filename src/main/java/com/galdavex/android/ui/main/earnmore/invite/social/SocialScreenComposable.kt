/*
 * Holds the state and every callback of the social referral screen and, when invoked during
 * composition, forwards them unchanged to SocialScreen. Callers can build the screen once as an
 * object and render it later by calling it like a function. Nothing is remembered or computed
 * here, so any change to what SocialScreen takes must be mirrored in both the constructor and this
 * call.
 */
package com.galdavex.android.ui.main.earnmore.invite.social

import android.content.Context
import androidx.compose.runtime.Composable
import com.galdavex.android.network.api.pawns.request.TrackableAction
import com.microsoft.clarity.La.f
import com.microsoft.clarity.La.g

class SocialScreenComposable(
    private val state: f,
    private val navigateBack: () -> Unit,
    private val onScreenChange: (ReferSocialScreenState) -> Unit,
    private val onHowItWorksClick: () -> Unit,
    private val onVisualClick: (Int) -> Unit,
    private val onLanguageClick: () -> Unit,
    private val onTextClick: (Int) -> Unit,
    private val onGenerateClick: () -> Unit,
    private val onReadAllClick: (g) -> Unit,
    private val onShareClick: (Context) -> Unit,
    private val trackAction: (TrackableAction) -> Unit,
) {
    @Composable
    operator fun invoke() {
        SocialScreen(
            state = state,
            navigateBack = navigateBack,
            onScreenChange = onScreenChange,
            onHowItWorksClick = onHowItWorksClick,
            onVisualClick = onVisualClick,
            onLanguageClick = onLanguageClick,
            onTextClick = onTextClick,
            onGenerateClick = onGenerateClick,
            onReadAllClick = onReadAllClick,
            onShareClick = onShareClick,
            trackAction = trackAction,
        )
    }
}

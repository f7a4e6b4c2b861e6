/*
 * Renders the bottom action button of the social referral flow; its label, click action and
 * enabled flag all follow state.h. On VISUAL the button moves to TEXT, on TEXT it starts
 * generation, and on GENERATED it shares. The first two actions set isGoingForward to true before
 * acting, so the slide goes left.
 */
package com.galdavex.android.ui.main.earnmore.invite.social

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.network.api.pawns.request.TrackableAction
import com.galdavex.android.theme.AppTheme
import com.galdavex.android.widget.AppWidgets
import com.microsoft.clarity.La.f
import com.microsoft.clarity.Z.U
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

class SocialScreenContent(
    private val state: f,
    private val onScreenChange: (ReferSocialScreenState) -> Unit,
    private val onGenerateClick: () -> Unit,
    private val isGoingForward: U<Boolean>,
    private val trackAction: (TrackableAction) -> Unit,
    private val onShareClick: (Context) -> Unit,
    private val context: Context,
) {
    @Composable
    operator fun invoke() {
        val buttonTitle = when (state.h) {
            ReferSocialScreenState.VISUAL -> stringResource(R.string.referral_social_select_visual_button)
            ReferSocialScreenState.TEXT -> stringResource(R.string.referral_social_select_text_button)
            ReferSocialScreenState.GENERATED -> stringResource(R.string.common_share)
        }

        // The VISUAL and TEXT actions are remembered per callback so the button keeps the same
        // lambda across recompositions; the share action is built anew on every recomposition.
        val buttonAction: () -> Unit = when (state.h) {
            ReferSocialScreenState.VISUAL -> remember(onScreenChange) {
                SocialScreenVisualToTextAction(
                    isGoingForward = isGoingForward,
                    onScreenChange = onScreenChange
                )
            }

            ReferSocialScreenState.TEXT -> remember(onGenerateClick) {
                SocialScreenGenerateAction(
                    isGoingForward = isGoingForward,
                    onGenerateClick = onGenerateClick
                )
            }

            ReferSocialScreenState.GENERATED -> SocialScreenShareAction(
                trackAction = trackAction,
                onShareClick = onShareClick,
                context = context
            )
        }

        // VISUAL is enabled only when state.j is non-null, TEXT only when state.l is non-null, and
        // GENERATED always.
        val isEnabled = when (state.h) {
            ReferSocialScreenState.VISUAL -> state.j != null
            ReferSocialScreenState.TEXT -> state.l != null
            ReferSocialScreenState.GENERATED -> true
        }
        // On the share step a click first records SHARE_REFERRAL and then shares using the context
        // held by this class.
        AppWidgets.button(
            text = buttonTitle,
            onClick = buttonAction,
            modifier = Modifier.padding(
                bottom = AppTheme.dimens.n
            ),
            enabled = isEnabled,
            containerColor = state.o_2,
        )
    }
}

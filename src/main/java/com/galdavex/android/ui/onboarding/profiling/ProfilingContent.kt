/*
 * Draws the profiling start screen as a centred column: an illustration, a title and a description
 * between two weighted gaps, then a primary button that calls onFinish. System back calls onBack
 * instead of the default back navigation. The reward amount in the state picks both the title and
 * the button label.
 */
package com.galdavex.android.ui.onboarding.profiling

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.formatPrice
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.GapWeight
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsText

/**
 * The profiling start screen (ProfilingScreen.ProfilingContent on the kit): illustration, title and
 * description between two flexible gaps, then Continue (onFinish); back goes to onBack. With a
 * reward the title and button name its amount.
 */
@Composable
fun ProfilingContent(state: OnboardingProfilingState, onBack: () -> Unit, onFinish: () -> Unit) {
    // BackHandler intercepts system back while this composable is in composition, so onBack
    // replaces the default back step.
    BackHandler(onBack = onBack)
    val dimens = PawnsTheme.dimens
    // A null amount selects the reward-less title and the common Continue label; a non-null amount
    // is formatted with formatPrice and placed in both the title and the button text.
    val reward = state.profilingInfo.amount
    PawnsScreen(fillMaxHeight = true, horizontalAlignment = Alignment.CenterHorizontally) {
        // This gap and the one before the button split the free height, so the image and texts sit
        // between them and the button is pushed to the bottom.
        GapWeight()
        PawnsImage(Modifier.fillMaxWidth(), source = PawnsImageSource.Drawable(R.drawable.il_onboarding_profiling_start))
        PawnsText(
            if (reward == null) stringResource(R.string.onboarding_profiling_start_title_without_reward)
            else stringResource(R.string.onboarding_profiling_start_title, reward.formatPrice()),
            Modifier.padding(top = dimens.paddingLarge),
            textAlign = TextAlign.Center,
            style = PawnsTheme.typography.title
        )
        PawnsText(
            stringResource(R.string.onboarding_profiling_start_description),
            Modifier.padding(top = dimens.paddingMedium),
            textAlign = TextAlign.Center,
            style = PawnsTheme.typography.body
        )
        GapWeight()
        // The test tag stays the same whichever label the reward picks, so UI tests find the
        // button either way.
        PawnsButtonPrimary(
            if (reward == null) stringResource(R.string.common_continue)
            else stringResource(R.string.onboarding_profiling_start_cta, reward.formatPrice()),
            onFinish,
            Modifier.testTag("OnboardingProfiling:Continue")
        )
    }
}

/*
 * Shows the onboarding profiling screen in Compose: state from the view model scoped to this
 * fragment is collected and passed to OnboardingProfilingScreen, together with a back callback and
 * an external-action handler.
 */
package com.galdavex.android.ui.main.onboarding.profiling

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import kotlinx.coroutines.Dispatchers

class OnboardingProfilingFragment : ComposeFragment() {

    override val screenKey: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenOnboardingProfiling
    val viewModel: OnboardingProfilingViewModel by viewModels()

    @Composable
    override fun GetContent() {
        val viewModel = viewModel
        val state by viewModel.stateFlow.collectAsState(Dispatchers.Main.immediate)
        val context = LocalContext.current

        // Remembered so that recompositions reuse one function reference instead of handing the
        // screen a new one each time.
        val onBackClick = remember(viewModel) {
            viewModel::onBackClick
        }

        // Built again only when the fragment or the context changes.
        val onExternal = remember(this, context) {
            ProfilingExternalAction(this, context)
        }

        OnboardingProfilingScreen(
            state = state,
            onBackClick = onBackClick,
            onExternal = onExternal,
        )
    }
}

/*
 * Hosts a Compose support screen in a fragment, passing it state collected from a view model; the
 * back action calls d0().b(null), and each link action resolves a string resource before handing
 * it to the view model.
 */
package com.galdavex.android.ui.main.settings.support.howitworks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.galdavex.android.R
import com.microsoft.clarity.eb.a
import kotlinx.coroutines.Dispatchers

class HowItWorksFragment : a() {

    private val titleResId: Int = R.string.firebase_how_it_works

    /**
     * viewModels() scopes this to the fragment, so its state outlives configuration changes.
     */
    private val viewModel: HowItWorksViewModel by viewModels()

    // Title string resource of this screen
    override fun f0(): Int = titleResId

    @Composable
    override fun GetContent() {
        // Main.immediate skips re-dispatch when already on the main thread.
        val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)
        HowItWorksScreen(
            state = state,
            onBackClick = { d0().b(null) },
            onReadTheCaseBusyProxiesClick = { viewModel.openLink(getString(R.string.link_business_case)) },
            onContributeAffiliateProgramClick = { viewModel.openLink(getString(R.string.link_affiliate_program)) }
        )
    }

}

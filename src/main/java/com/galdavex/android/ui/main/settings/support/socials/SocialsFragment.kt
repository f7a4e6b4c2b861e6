/*
 * Shows the socials page and opens the chosen link outside the app. Content collects the view
 * model's state and passes it to SocialsScreen, and the fragment handles the back and link clicks.
 */
package com.galdavex.android.ui.main.settings.support.socials

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.galdavex.android.R
import com.galdavex.android.base.BaseFragment
import com.galdavex.android.navigator.navigateBack
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class SocialsFragment : BaseFragment() {
    override val titleRes = R.string.firebase_socials

    private val viewModel by viewModels<SocialsViewModel>()

    @Composable
    override fun Content() {
        // The state is collected on the immediate main dispatcher, so updates posted from the main
        // thread reach the UI without an extra dispatch.
        val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)

        SocialsScreen(
            state = state,
            onBackClick = { requireActivity().navigateBack() },
            onOpenSocialClick = { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(it)))) }
        )
    }
}

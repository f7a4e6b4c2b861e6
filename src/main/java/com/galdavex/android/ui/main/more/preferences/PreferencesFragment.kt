/*
 * Shows the preferences screen in a Compose fragment, passing the view model's state to
 * PreferencesScreen and sending back, language and appearance clicks to the view model.
 */
package com.galdavex.android.ui.main.more.preferences

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.galdavex.android.R
import kotlinx.coroutines.Dispatchers

internal class PreferencesFragment : ComposeFragment() {

    private val viewModel by viewModels<PreferencesViewModel>()

    override val themeResId = R.style.Theme_GaldaVex_MoreActivities_Preferences

    @Composable
    override fun Content() {
        // Collecting on the immediate main dispatcher lets values emitted on the main thread reach
        // the screen without waiting for an extra dispatch.
        val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)

        PreferencesScreen(
            state = state,
            onBackClick = viewModel::onBackClick,
            onLanguageClick = viewModel::onLanguageClick,
            onAppearanceClick = viewModel::onAppearanceClick,
        )
    }
}

package com.galdavex.android.ui.main.profile.settings.preferences

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels

import com.galdavex.android.analytics.ConfluenceScreenKeys

import kotlinx.coroutines.Dispatchers

import preferencesscreen.PreferencesScreen

/**
 * The view model comes from viewModels(), so it is scoped to this fragment and survives
 * configuration changes.
 */
internal class PreferencesFragment : PreferencesBaseFragment() {

    override val screenKeys = ConfluenceScreenKeys.ScreenPreferences
    private val viewModel by viewModels<PreferencesViewModel>()

    @Composable
    override fun GetContent() {
        // The state flow (theme and sounds) is collected on Dispatchers.Main.immediate, so values
        // emitted on the main thread update state without waiting for another dispatch.
        val appTheme by viewModel.state.collectAsState(Dispatchers.Main.immediate)
        PreferencesScreen(
            appThemeState = appTheme,
            onBackClick = viewModel::onBackClick,
            onLanguageClick = viewModel::onLanguageClick,
            onAppearanceClick = viewModel::onAppearanceClick,
            sendAudioEnable = viewModel::onSoundsSwitched,
        )
    }
}

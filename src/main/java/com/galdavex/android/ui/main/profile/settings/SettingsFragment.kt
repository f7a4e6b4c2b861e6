/*
 * Shows the settings screen inside a Compose-hosted fragment. It collects the view model's UI
 * state, remembers one scroll state, and hands that state both to scrollEffect and to
 * SettingsScreen, whose click callbacks go straight to the view model.
 */
package com.galdavex.android.ui.main.profile.settings

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import kotlinx.coroutines.Dispatchers
import screens.SettingsScreen

/**
 * Settings fragment displaying app settings and options.
 *
 * Features:
 * - Account settings
 * - Preferences
 * - Legal information
 * - How it works
 * - Support
 * - App version info
 */
class SettingsFragment : ComposeScreenFragment() {
    override val screenKey: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenSettings

    /**
     * viewModels() scopes this instance to the fragment, so it outlives recompositions and
     * configuration changes.
     */
    private val viewModel: SettingsViewModel by viewModels()

    @Composable
    override fun GetContent() {
        // Collection runs on Dispatchers.Main.immediate, which skips a redispatch when already on
        // the main thread.
        val uiState by viewModel.uiState.collectAsState(Dispatchers.Main.immediate)
        // The same remembered instance goes to scrollEffect and SettingsScreen, so both act on one
        // scroll position.
        val scrollState = rememberScrollState()

        val coroutineScope = rememberCoroutineScope()

        // The scope is tied to this composition and is cancelled when GetContent leaves it.
        scrollEffect.apply(
            scrollState = scrollState,
            coroutineScope = coroutineScope
        )


        SettingsScreen(
            uiState = uiState,
            scrollState = scrollState,
            onBackClick = viewModel::onBackClick,
            onAccountSettingsClick = viewModel::onAccountSettingsClick,
            onPreferencesClick = viewModel::onPreferencesClick,
            onLegalClick = viewModel::onLegalClick,
            onHowItWorksClick = viewModel::onHowItWorksClick,
            onSupportClick = viewModel::onSupportClick,
            onVersionClick = viewModel::onVersionClick
        )
    }
}

/*
 * Each composition of invoke re-reads the view model's latest state and passes it, together with
 * seven method references, straight to SettingsScreen.
 */
package com.galdavex.android.ui.main.profile.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry

/**
 * Content of the settings destination: resolves the [SettingsViewModel], collects its
 * state and wires the view model's click handlers into [SettingsScreen].
 */
class SettingsNavEntry {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        val viewModel: SettingsViewModel = hiltViewModel()
        // Collection pauses while the lifecycle is below STARTED; reading value here makes invoke
        // recompose on every new state.
        val state = viewModel.publicState.collectAsStateWithLifecycle().value
        // The arguments are positional, so the handler order must match SettingsScreen's
        // parameters; the composer and a change flag of 0 are passed explicitly.
        SettingsScreenKt.SettingsScreen(
            state,
            viewModel::onBackClick,
            viewModel::onAccountSettingsClick,
            viewModel::onPreferencesClick,
            viewModel::onLegalClick,
            viewModel::onHowItWorksClick,
            viewModel::onSupportClick,
            viewModel::onVersionClick,
            currentComposer,
            0,
        )
    }
}

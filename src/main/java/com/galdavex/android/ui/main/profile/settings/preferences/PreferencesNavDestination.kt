/*
 * Registers the Preferences route in the navigation graph. The entry wires up screen-view
 * tracking, gets a Hilt view model, collects its state, and passes that state and the view model's
 * handlers to the screen composable.
 */
package com.galdavex.android.ui.main.profile.settings.preferences

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import com.galdavex.android.dto.Screen
import com.galdavex.android.navigator.ScreenViewOnResume
import com.galdavex.android.navigator.navComposable

fun NavGraphBuilder.preferencesDestination() {
    navComposable<Screen.Preferences> { entry ->
        ScreenViewOnResume(entry, ::ScreenViewTracker)
        val preferencesViewModel = hiltViewModel<PreferencesViewModel>()
        // collectAsState recomposes the screen each time publicState holds a new State value.
        val preferencesState by preferencesViewModel.publicState.collectAsState()

        preferencesScreen(
            preferencesState = preferencesState,
            onBackClick = preferencesViewModel::onBackClick,
            onLanguageClick = preferencesViewModel::onLanguageClick,
            onAppearanceClick = preferencesViewModel::onAppearanceClick,
            onSoundsSwitched = preferencesViewModel::onSoundsSwitched,
        )
    }
}

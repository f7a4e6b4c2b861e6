/*
 * Keeps the preferences screen's sound switch and theme in step with stored settings, and turns
 * its clicks into navigation or a sound change. The sound flag starts from a direct settings read
 * and the theme starts at AUTO. The init collectors then follow the store's data flow for as long
 * as viewModelScope lives. The sound toggle is handed to a suspend call in that scope.
 */
package com.galdavex.android.ui.main.profile.settings.preferences

import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.dto.AppearanceTheme
import com.galdavex.android.manager.AudioPlayer
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.galdavex.android.dto.Screen

internal class PreferencesViewModel(
    val dataStore: PreferenceStore,
    private val appNavigator: AppNavigator,
    val soundManager: AudioPlayer,
    val analyticsManager: AnalyticsManager,
) : BaseViewModel<State>(
    State(
        currentAppearanceTheme = AppearanceTheme.AUTO,
        isSoundsEnabled = dataStore.getSettings().isSoundsEnabled,
    )
) {
    init {
        // distinctUntilChanged lets only a real change of the flag reach setState, so edits to
        // other settings cause no state update.
        dataStore.dataStore.data.map { it.isSoundsEnabled }
            .distinctUntilChanged()
            .onEach { enabled -> setState { copy(isSoundsEnabled = enabled) } }
            .launchIn(viewModelScope)
        // The stored theme is shown as it changes.
        dataStore.dataStore.data.map { it.appearanceTheme }
            .distinctUntilChanged()
            .onEach { updateAppearanceTheme(it) }
            .launchIn(viewModelScope)
    }

    fun onBackClick() = AppNavigator.navigateBack(appNavigator)

    fun onLanguageClick() = appNavigator.navigateWithPopOptions(Screen.Language(), null)

    fun onAppearanceClick() = appNavigator.navigateWithPopOptions(Screen.Appearance(), null)

    fun onSoundsSwitched(isEnabled: Boolean) {
        viewModelScope.launch { onSoundsSwitchedSuspend(isEnabled) }
    }
}

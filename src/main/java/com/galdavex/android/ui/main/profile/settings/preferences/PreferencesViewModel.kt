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

class PreferencesViewModel(
    private val dataStore: PreferenceStore,
    private val appNavigator: AppNavigator,
    private val soundManager: AudioPlayer,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel<PreferencesState>(
    PreferencesState(
        selectedTheme = AppearanceTheme.AUTO,
        playSounds = dataStore.settings.isSoundsEnabled,
    )
) {
    init {
        // Keeps playSounds in step with the stored settings after the one-off read in the
        // constructor. distinctUntilChanged drops emissions where only other settings changed, and
        // collection ends with viewModelScope.
        dataStore.source.settingsFlow.map { it.isSoundsEnabled }
            .distinctUntilChanged()
            .onEach { setState { copy(playSounds = it) } }
            .launchIn(viewModelScope)
    }
}

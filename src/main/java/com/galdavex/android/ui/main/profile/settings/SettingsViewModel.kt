package com.galdavex.android.ui.main.profile.settings

import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.manager.SnackbarManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SettingsViewModel(
    dataStore: PreferenceStore,
    val appNavigator: AppNavigator,
    val briefMessageManager: SnackbarManager,
) : BaseViewModel<SettingsState>(
    SettingsState(),
) {

    init {
        // Only the app version and debug flag reach SettingsState. A null debug flag counts as
        // off, and distinctUntilChanged skips updates when only other preference fields change.
        dataStore.data
            .map { state -> state.appVersion to (state.isDebugOn == true) }
            .distinctUntilChanged()
            .onEach { (appVersion, isDebugOn) ->
                setState { copy(appVersion = appVersion, isDebugModeOn = isDebugOn) }
            }.launchIn(viewModelScope)
    }

}

/*
 * Backs the appearance picker: its state mirrors the stored theme, and picking a theme saves it
 * and applies it to the whole app. The state shows AUTO until the store's data flow first emits,
 * and after that each distinct stored theme replaces it.
 */
package com.galdavex.android.ui.main.profile.settings.preferences.appearance

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.dto.AppearanceTheme
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AppearancePreferencesViewModel(
    private val dataStore: PreferenceStore,
    private val appNavigator: AppNavigator,
) : BaseViewModel<State>(
    State(
        currentAppearanceTheme = AppearanceTheme.AUTO,
    )
) {
    init {
        dataStore.dataStore.data
            .map { it.appearanceTheme }
            .distinctUntilChanged()
            .onEach { selectedTheme ->
                setState {
                    copy(
                        currentAppearanceTheme = selectedTheme
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    fun onBackClick() {
        AppNavigator.navigateBack(appNavigator)
    }

    fun onItemClick(theme: AppearanceTheme) {
        viewModelScope.launch {
            // Saving first lets the init collector mark the new selection, and only the theme
            // field of the stored settings changes.
            dataStore.edit { it.copy(appearanceTheme = theme) }
            AppCompatDelegate.setDefaultNightMode(
                when (theme) {
                    AppearanceTheme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                    AppearanceTheme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                    AppearanceTheme.AUTO -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                }
            )
        }
    }

}

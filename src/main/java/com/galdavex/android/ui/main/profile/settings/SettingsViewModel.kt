/*
 * Backs the settings screen. It starts with no e-mail and an unverified flag, then keeps its state
 * fed from the stored session user and turns each row tap into a navigation call. The init
 * collection runs in viewModelScope, so it stops when the view model is cleared. Row handlers push
 * their Screen with no pop options, while back goes through the static navigateBack on the
 * injected navigator.
 */
package com.galdavex.android.ui.main.profile.settings

import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.dto.Screen
import com.galdavex.android.manager.SnackbarManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

internal class SettingsViewModel(
    dataStore: PreferenceStore,
    val appNavigator: AppNavigator,
    val briefMessageManager: SnackbarManager,
) : BaseViewModel<SettingsState>(
    SettingsState(email = null, isEmailVerified = false),
) {

    /**
     * Snapshots with no session or no user are dropped by mapNotNull, so the state keeps whatever
     * user was last collected.
     */
    init {
        // Only the session user's e-mail and its verification reach SettingsState, and
        // distinctUntilChanged skips updates when only other preference fields change.
        dataStore.dataStore.data
            .mapNotNull { it.session?.user }
            .distinctUntilChanged()
            .onEach { SettingsUserCollector(this)(it) }
            .launchIn(viewModelScope)
    }

    fun onBackClick() = AppNavigator.navigateBack(appNavigator)

    fun onAccountSettingsClick() = appNavigator.navigateWithPopOptions(Screen.AccountSettings(), null)

    fun onPreferencesClick() = appNavigator.navigateWithPopOptions(Screen.Preferences(), null)

    fun onLegalClick() = appNavigator.navigateWithPopOptions(Screen.Legal(), null)

    fun onHowItWorksClick() = appNavigator.navigateWithPopOptions(Screen.HowItWorks(), null)

    fun onSupportClick() = appNavigator.navigateWithPopOptions(Screen.Support(), null)

    // The version line's tap is wired by the screen and does nothing.
    fun onVersionClick() {}

}

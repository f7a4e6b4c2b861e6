/*
 * Loads saved settings once on creation and puts into the screen state whether a session exists
 * and the session user's affiliate rate.
 */
package com.galdavex.android.ui.main.profile.more.support.howitworks

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.galdavex.android.preference.AppPreferences
import kotlinx.coroutines.launch

class HowItWorksViewModel(
    private val preferences: AppPreferences
) : BaseViewModel<HowItWorksState>() {

    init {
        viewModelScope.launch {
            val settings = preferences.getSettings()
            val isLoggedIn = settings.session != null

            // Keeps the state's existing rate when the session, the user or the rate is null.
            val affiliateRate = settings.session?.user?.affiliateRate ?: state.value.affiliateRate
            updateState(state.value.copy(isLoggedIn = isLoggedIn, affiliateRate = affiliateRate))
        }
    }

}

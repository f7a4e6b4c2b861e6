/*
 * Holds the how-it-works screen state, filling it once from stored settings when the view model is
 * created.
 */
package com.galdavex.android.ui.howitworks

import androidx.lifecycle.viewModelScope
import com.galdavex.android.base.BaseViewModel
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.preference.PawnsDataStore
import kotlinx.coroutines.launch

class HowItWorksViewModel(
    private val dataStore: PawnsDataStore,
    val dialogManager: DialogManager
) : BaseViewModel<HowItWorksViewModel.State>(State()) {

    init {
        viewModelScope.launch {
            val isLogged = dataStore.readSettings().session != null
            // This reads settings a second time, and falls back to 10 when there is no session, no
            // user or no rate, which matches State's default.
            val affiliateRate = dataStore.readSettings().session?.user?.affiliateRate ?: 10
            // Until this runs, the state holds the State() defaults passed to the base class:
            // signed out, rate 10.
            setState {
                copy(
                    isLogged = isLogged,
                    affiliateRate = affiliateRate
                )
            }
        }
    }

    data class State(
        val isLogged: Boolean = false,
        val affiliateRate: Int = 10
    )
}

/*
 * Holds the screen's only state, whether it should close itself once battery optimization is
 * ignored. That flag is read once from the OffersPreferences route arguments at construction. The
 * model also exposes the injected navigator for back navigation.
 */
package com.galdavex.android.ui.main.offers.preferences

import androidx.lifecycle.SavedStateHandle
import app.ui.dialog.BaseViewModel
import com.galdavex.android.dto.Screen
import com.galdavex.android.navigator.AppNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.navigation.toRoute

@HiltViewModel
internal class OffersPreferencesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val appNavigator: AppNavigator,
) : BaseViewModel<AutoCloseState>(
    initialState =
        AutoCloseState(
            savedStateHandle.toRoute<Screen.OffersPreferences>(
                Screen.typeMap,
            ).isAutoClose,
        ),
) {
    fun onBackClick() {
        AppNavigator.navigateBack(appNavigator)
    }
}

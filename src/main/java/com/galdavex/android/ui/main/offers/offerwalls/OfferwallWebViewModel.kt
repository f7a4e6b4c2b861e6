/*
 * Builds the screen's initial state from the typed navigation route in SavedStateHandle, decoding
 * it with the route's type map. It handles two events from the screen: back navigation through the
 * app navigator, and errors shown as dialogs.
 */
package com.galdavex.android.ui.main.offers.offerwalls

import androidx.lifecycle.SavedStateHandle
import app.ui.dialog.BaseViewModel
import com.galdavex.android.dto.Screen
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.navigator.AppNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.navigation.toRoute

@HiltViewModel
class OfferwallWebViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,

    val appNavigator: AppNavigator,
    val dialogManager: DialogManager,
    val dialogFactory: ErrorDialogFactory,
): BaseViewModel<State>(
    initialState = savedStateHandle.toRoute<Screen.OfferwallWeb>(
        Screen.OfferwallWeb.typeMap
    ).let { screen ->
        State(
            offerwall = screen.offerwall
        )
    }
) {

    fun onBackClick() {
        AppNavigator.navigateBack(appNavigator)
    }

    fun onException(e: Exception) {
        val errorDialog = dialogFactory.errorDialog(e)
        // The factory can return null, and in that case no dialog is shown.
        errorDialog?.let { dialogManager.showDialog(it) }
    }
}

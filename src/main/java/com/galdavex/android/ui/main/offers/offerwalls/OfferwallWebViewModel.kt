package com.galdavex.android.ui.main.offers.offerwalls

import androidx.lifecycle.SavedStateHandle
import app.ui.dialog.BaseViewModel
import com.galdavex.android.dto.Screen
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.navigator.AppNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import navigation.toScreen

/**
 * Initial state is decoded from SavedStateHandle. The typeMap is needed to read the custom
 * offerwall argument.
 */
@HiltViewModel
class OfferwallWebViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,

    val appNavigator: AppNavigator,
    val dialogManager: DialogManager,
    val dialogFactory: ErrorDialogFactory,
): BaseViewModel<State>(
    initialState = savedStateHandle.toScreen(
        Screen.OfferwallWeb::class,
        Screen.OfferwallWeb.typeMap
    ).let { screen ->
        State(
            offerwall = screen.offerwall
        )
    }
) {

    fun onBackClick() {
        appNavigator.navigateBack()
    }

    // Screen errors, such as no app to pick files, are shown to the user as an error dialog.
    fun onException(e: Exception) {
        val errorDialog = dialogFactory.errorDialog(e)
        dialogManager.showDialog(errorDialog)
    }
}

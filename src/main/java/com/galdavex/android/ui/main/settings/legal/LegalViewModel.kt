/*
 * Holds the legal screen's state, starting from a default State, and exposes the dialog manager
 * the fragment uses to show URL dialogs.
 */
package com.galdavex.android.ui.main.settings.legal

import com.galdavex.android.base.BaseViewModel
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.navigator.AppNavigator

class LegalViewModel(
    val appNavigator: AppNavigator,
    val dialogManager: DialogManager,
) : BaseViewModel<LegalViewModel.State>(State()) {

    fun onBackClick() {
        AppNavigator.navigateBack(appNavigator)
    }

    data class State(
        val unused: Boolean = false
    )
}

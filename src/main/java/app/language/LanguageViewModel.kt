package app.language

import app.ui.dialog.BaseViewModel
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator

/**
 * Starts from the default State, so every supported tag is offered.
 */
class LanguageViewModel(
    val appNavigator: AppNavigator,
    val sessionManager: SessionManager
) : BaseViewModel<State>(State()) {


    fun navigateBack() {
        AppNavigator.navigateBack(appNavigator)
    }
}

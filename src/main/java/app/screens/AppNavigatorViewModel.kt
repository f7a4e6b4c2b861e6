package app.screens

import androidx.lifecycle.ViewModel
import com.galdavex.android.dto.Screen
import com.galdavex.android.navigator.AppNavigator

/**
 * Holding the navigator in a ViewModel keeps it across configuration changes.
 */
class AppNavigatorViewModel(
    val appNavigator: AppNavigator
) : ViewModel() {

    fun onBackClick() = AppNavigator.navigateBack(appNavigator)

    /** An item of the screen opens its route (the navigator is all this view model holds). */
    fun onItemClick(screen: Screen) = appNavigator.navigateWithPopOptions(screen, null)
}

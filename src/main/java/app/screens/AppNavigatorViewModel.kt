package app.screens

import androidx.lifecycle.ViewModel
import com.galdavex.android.navigator.AppNavigator

/**
 * Holding the navigator in a ViewModel keeps it across configuration changes.
 */
class AppNavigatorViewModel(
    val appNavigator: AppNavigator
) : ViewModel()

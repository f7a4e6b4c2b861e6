/*
 * Chooses the first screen when the fragment starts. On a coroutine, it applies the saved
 * appearance theme as the default night mode, then reads the stored settings to route to home,
 * welcome or pre-authentication stories.
 */
package com.galdavex.android.ui.initial

import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.galdavex.android.AppScope
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.getMode
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PawnsDataStore
import com.galdavex.android.ui.stories.StoriesType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class InitialFragment : Fragment() {

    @Inject
    lateinit var dataStore: PawnsDataStore

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onStart() {
        super.onStart()
        AppScope.scope.launch {
            val settings = dataStore.readSettings()
            val appearanceTheme = settings.appearanceTheme
            // Switches to the main dispatcher for the night-mode change; the immediate dispatcher
            // runs it without re-dispatching if it is already on main.
            withContext(Dispatchers.Main.immediate) {
                AppCompatDelegate.setDefaultNightMode(appearanceTheme.getMode())
            }
            val settings2 = dataStore.readSettings()
            // A stored session wins: auth state is set to true before navigating, so it already
            // holds when home is requested.
            if (settings2.session != null) {
                sessionManager.authState.setState(true)
                appNavigator.navigate(Screen.GraphHome)
            } else {
                val settings3 = dataStore.readSettings()
                // Without a session, welcome is shown only after the pre-authentication stories
                // have been seen; otherwise those stories come first.
                if (settings3.isStoriesShownBeforeAuthentication) {
                    appNavigator.navigate(Screen.Welcome)
                } else {
                    appNavigator.navigate(Screen.Stories(StoriesType.BEFORE_AUTHENTICATION))
                }
            }
        }
    }
}

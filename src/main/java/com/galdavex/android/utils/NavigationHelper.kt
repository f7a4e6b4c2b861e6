/*
 * Routes the user at start-up and between bottom-bar tabs, based on the persisted preference
 * state. navigateToAppStart reads that state once. It then either sends a user with no session to
 * the welcome screen, or posts the screen for the stored start tab, and sets the session manager's
 * logged-in flag to match. navigateToBottomBarTab uses the stored start tab's screen class as the
 * point to pop back to before showing the destination.
 */
package com.galdavex.android.utils

import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.Tab
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.navigator.NavigateToScreen
import com.galdavex.android.navigator.PopOptions
import com.galdavex.android.preference.PreferenceStore

class NavigationHelper(
    private val sessionManager: SessionManager,
    private val dataStore: PreferenceStore,
    private val appNavigator: AppNavigator
) {
    suspend fun navigateToAppStart() {
        val preferenceState = dataStore.getData()

        // No stored session means logged out, so the flag is cleared before the welcome screen is
        // posted.
        if (preferenceState.session == null) {
            sessionManager.loggedInFlow.value = false
            appNavigator.post(NavigateToScreen(appNavigator, Screen.Welcome()))
        } else {
            when (preferenceState.initialFlow.tab) {
                Tab.SURVEYS -> appNavigator.post(NavigateToScreen(appNavigator, Screen.Surveys()))
                Tab.OFFERS -> appNavigator.post(NavigateToScreen(appNavigator, Screen.Offers()))
                Tab.REWARDS -> appNavigator.post(NavigateToScreen(appNavigator, Screen.Rewards()))
                Tab.COMMUNITY -> appNavigator.post(NavigateToScreen(appNavigator, Screen.Community()))
                Tab.PROFILE -> appNavigator.post(NavigateToScreen(appNavigator, Screen.Profile()))
            }
            // Set to true only after the start-tab screen has been posted.
            sessionManager.loggedInFlow.value = true
        }
    }

    suspend fun navigateToBottomBarTab(destination: Screen) {
        val preferenceState = dataStore.getData()
        // Read fresh from the stored state on each call, so a changed start tab takes effect on
        // the next tab switch.
        val toScreenClass = Tab.screenClassOf(preferenceState.initialFlow.tab)
        // Pop back to the start tab's screen, inclusive when that screen is the destination itself
        appNavigator.navigateWithPopOptions(
            screen = destination,
            options = PopOptions(
                screen = toScreenClass,
                inclusive = Tab.screenClassOf(preferenceState.initialFlow.tab) == destination::class
            )
        )
    }
}

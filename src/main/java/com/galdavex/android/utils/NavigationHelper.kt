package com.galdavex.android.utils

import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.Tab
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.navigator.ScreenNavigation
import com.galdavex.android.preference.PreferenceStore

class NavigationHelper(
    private val sessionManager: SessionManager,
    private val dataStore: PreferenceStore,
    private val appNavigator: AppNavigator
) {
    /**
     * Without a stored session the user is marked signed out and Welcome is shown. Otherwise the
     * stored start tab's screen is posted and the user is then marked signed in.
     */
    suspend fun navigateToAppStart() {
        val preferenceState = dataStore.getData()

        if (preferenceState.session == null) {
            sessionManager.setUser(false)
            appNavigator.post(Screen.Welcome())
        } else {
            when (preferenceState.initialFlow.tab) {
                Tab.SURVEYS -> appNavigator.post(Screen.Surveys())
                Tab.OFFERS -> appNavigator.post(Screen.Offers())
                Tab.REWARDS -> appNavigator.post(Screen.Rewards())
                Tab.COMMUNITY -> appNavigator.post(Screen.Community())
                Tab.PROFILE -> appNavigator.post(Screen.Profile())
            }
            sessionManager.setUser(true)
        }
    }

    suspend fun navigateToBottomBarTab(destination: Screen) {
        val preferenceState = dataStore.getData()
        // The pop target is always the start tab's screen, whichever tab is current, so tab
        // switches unwind to that screen.
        val toScreenClass = Tab.screenClassOf(preferenceState.initialFlow.tab)
        // Pop back to the start tab's screen, inclusive when that screen is the destination itself
        appNavigator.navigateWithPopOptions(
            destination = destination,
            from = ScreenNavigation(
                from = toScreenClass,
                include = Tab.screenClassOf(preferenceState.initialFlow.tab) == destination::class
            )
        )
    }
}

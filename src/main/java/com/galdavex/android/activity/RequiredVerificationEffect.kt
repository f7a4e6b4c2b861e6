package com.galdavex.android.activity

import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import com.galdavex.android.dto.Screen
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.navigator.isCurrentDestination
import com.galdavex.android.preference.PreferenceStore
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * MainActivity's effect on the verification that ApiFactory stores from a VERIFY_EMAIL or VERIFY_SMS
 * answer (a fetched user clears the e-mail's; VerifySms clears its own once verified): while signed
 * in, a stored requirement opens its screen (the phone's first, over VerifyEmail too) once each time
 * the user is elsewhere: as it is stored, and again on the route a sign-in or the app start then
 * shows. Settings writes that keep the requirement open nothing again; the splash hands over first.
 */
internal suspend fun openRequiredVerification(dataStore: PreferenceStore, appNavigator: AppNavigator, navController: NavController) =
    combine(dataStore.dataStore.data, navController.currentBackStackEntryFlow) { settings, entry ->
        val route = entry.destination
        when {
            settings.session == null || route.hasRoute(Screen.Splash::class) || route.hasRoute(Screen.VerifySms::class) -> null
            settings.forceVerificationSms == true -> Screen.VerifySms()
            route.hasRoute(Screen.VerifyEmail::class) -> null
            else -> settings.forceVerification2FA?.let { Screen.VerifyEmail(it) }
        }
    }.distinctUntilChanged { old, new -> old?.javaClass == new?.javaClass }.filterNotNull()
        .collect { appNavigator.openUnlessShown(it, it::class) }

private fun AppNavigator.openUnlessShown(screen: Screen, route: KClass<out Screen>) = post { navController ->
    if (!navController.isCurrentDestination(route)) navigateInternal(navController, screen, null)
}

package com.galdavex.android.activity

import com.galdavex.android.dto.Screen
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.navigator.isCurrentDestination
import com.galdavex.android.preference.PreferenceStore
import kotlin.reflect.KClass
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * MainActivity's effect on the verification that ApiFactory stores from a VERIFY_EMAIL or VERIFY_SMS
 * answer: a newly stored e-mail error opens [Screen.VerifyEmail] with it (each answer stores a new
 * error, and nothing clears it, so the one read at the start is an earlier answer's); a set SMS
 * requirement opens [Screen.VerifySms] (which clears it once verified). A route already shown is
 * not opened again.
 */
internal suspend fun openRequiredVerification(dataStore: PreferenceStore, appNavigator: AppNavigator) = coroutineScope {
    launch {
        dataStore.dataStore.data.map { it.forceVerification2FA }.distinctUntilChanged().drop(1).filterNotNull()
            .collect { appNavigator.openUnlessShown(Screen.VerifyEmail(it), Screen.VerifyEmail::class) }
    }
    dataStore.dataStore.data.map { it.forceVerificationSms == true }.distinctUntilChanged().filter { it }
        .collect { appNavigator.openUnlessShown(Screen.VerifySms(), Screen.VerifySms::class) }
}

private fun AppNavigator.openUnlessShown(screen: Screen, route: KClass<out Screen>) = post { navController ->
    if (!navController.isCurrentDestination(route)) navigateInternal(navController, screen, null)
}

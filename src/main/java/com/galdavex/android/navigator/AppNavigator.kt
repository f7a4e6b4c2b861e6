/*
 * Routes screen navigation through a channel. Callers post NavigationCommand lambdas, and each
 * send runs in AppCoroutineScope on the main dispatcher. Whoever collects commandFlow receives
 * each command and runs it against a NavController. navigateInternal is the shared step: it
 * performs the navigation, refreshes isNavigating and absorbs failures. navigateForResult adds a
 * suspending round trip, leaving a ResultListener that resumes the caller once the original entry
 * returns.
 */
package com.galdavex.android.navigator

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.galdavex.android.AppCoroutineScope
import com.galdavex.android.dto.Screen
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class AppNavigator {

    var navController: NavController? = null

    /**
     * Made with no capacity argument, so it is a rendezvous channel: each send in post suspends
     * until a collector of commandFlow takes the command.
     */
    private val commands: Channel<NavigationCommand> = Channel<NavigationCommand>()
    val commandFlow = commands.receiveAsFlow()

    // True while the current destination is the welcome or home screen.
    val isNavigating: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Resumes with whatever ResultListener reads back, which may be null; with no current entry to
     * return to, the coroutine is cancelled instead.
     */
    suspend fun navigateForResult(screen: Screen): Any? = suspendCancellableCoroutine { continuation ->
        post { navController ->
            val originalBackEntry = navController.currentBackStackEntry
            if (originalBackEntry == null) {
                continuation.cancel()
            } else {
                navigateInternal(
                    navController = navController,
                    screen = screen,
                    options = null
                )

                // Read after navigating, so this is the new screen's destination id; together with
                // the original id it forms the key the listener looks up.
                val resultId = navController.currentBackStackEntry?.destination?.id
                val listener = ResultListener(originalBackEntry, navController, resultId, continuation)

                // The listener delivers the result once the original entry is shown again.
                navController.addOnDestinationChangedListener(listener)
            }
        }
    }

    fun navigateWithPopOptions(screen: Screen, options: PopOptions?) {
        post { navController ->
            navigateInternal(
                navController,
                screen,
                options?.let { popOptions ->
                    navOptions {
                        popUpTo(popOptions.screen) {
                            inclusive = popOptions.inclusive
                        }
                    }
                }
            )
        }
    }

    // Screen has no route of its own for the streak introduction; it opens the streak screen.
    fun navigateToStreakIntroduction() = navigateWithPopOptions(Screen.Streak(), null)

    fun navigateInternal(navController: NavController, screen: Screen, options: NavOptions?) {
        try {
            navController.navigate(screen, options)

            // Only reached when navigate returns normally, so a failed navigation leaves the
            // previous value in place.
            isNavigating.value = navController.isCurrentDestination(Screen.Welcome::class) ||
                navController.isCurrentDestination(Screen.GraphHome::class)
        } catch (e: Exception) {
            // Exceptions are logged, then sent to Crashlytics after a breadcrumb, and swallowed,
            // so callers see no error from a failed navigate.
            Timber.i(e)
            FirebaseCrashlytics.getInstance().apply {
                log("navigateInternal")
                recordException(e)
            }
        }
    }

    fun post(navigationCommand: NavigationCommand): Job {
        return AppCoroutineScope.launch(Dispatchers.Main.immediate) {
            commands.send(navigationCommand)
        }
    }

    companion object {
        fun navigateBack(appNavigator: AppNavigator) {
            appNavigator.post { navController ->
                navController.popBackStack()
            }
        }
    }
}

/*
 * Wires the offers-preferences screen to two view models. The screen's own model supplies the
 * auto-close flag and navigation. The permissions model is taken from the home graph's back stack
 * entry, so its battery-optimization state is shared with that graph. Each resume re-reads the
 * exemption status, because it can only change in system screens outside the app. When the status
 * turns on while auto-close is set, the screen pops itself. Toggling either opens the system
 * settings list or shows a permissions dialog.
 */
package com.galdavex.android.ui.main.offers.preferences

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.Settings
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavBackStackEntry
import app.navigation.LocalNavController
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.dto.Screen
import com.galdavex.android.manager.GeneralErrorSheet
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.ui.main.permissions.PermissionsDialogContent
import com.galdavex.android.ui.main.permissions.PermissionsViewModel
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

internal val offersPreferencesRoute: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val context = LocalContext.current
        val viewModel = hiltViewModel<OffersPreferencesViewModel>()

        // The permissions view model is scoped to the home graph so its state is shared with it.
        val navController = LocalNavController.current
        val parentEntry = remember(backStackEntry) {
            // getBackStackEntry throws if the home graph is not on the back stack, so this route
            // must be reached from inside it. Keying remember on backStackEntry limits the lookup
            // to once per entry.
            navController.getBackStackEntry(Screen.GraphHome)
        }
        val permissionsViewModel = hiltViewModel<PermissionsViewModel>(parentEntry)

        val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)
        val permissionsViewModelState by permissionsViewModel.state.collectAsState(Dispatchers.Main.immediate)

        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            // Returning from system settings fires ON_RESUME, and this refreshes the switch and
            // can trigger the auto-close effect below.
            permissionsViewModel.syncBatteryOptimizationIgnoreStatus(context)
        }

        LaunchedEffect(permissionsViewModelState.isBatteryOptimizationIgnored) {
            // Keyed only on the exemption flag, so it runs on first composition and on each
            // change. If the app is already exempt when the screen opens with auto-close set, the
            // screen closes at once.
            if (state.isAutoClose && permissionsViewModelState.isBatteryOptimizationIgnored) {
                AppNavigator.navigateBack(viewModel.appNavigator)
            }
        }

        OffersPreferencesContent(
            permissionsState = permissionsViewModelState,
            onBackClick = viewModel::onBackClick,
            onToggle = {
                val dialogManager = permissionsViewModel.dialogManager
                if (context != null) {
                    // Reads the view model's current value at click time rather than the collected
                    // snapshot.
                    if (permissionsViewModel.state.value.isBatteryOptimizationIgnored) {
                        // When the app is already exempt, the toggle opens the system's
                        // battery-optimization list, where the user can change the setting.
                        val intent = Intent(
                            Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS,
                        )

                        try {
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // Devices with no activity for this settings action end up here. The
                            // exception is logged and a general error sheet is shown instead.
                            Timber.i(e)
                            dialogManager.showDialog(
                                BaseDialogFragment.create(GeneralErrorSheet(true, null, null)),
                            )
                        }
                    } else {
                        // When the app is not exempt, the toggle shows the permissions modal
                        // instead of going straight to settings.
                        dialogManager.showDialog(
                            BaseDialogFragment.create(ConfluenceScreenKeys.ModalIgnoreBatteryOptimizationInternetSharing) {
                                // The dialog content is built with the same context and shared
                                // permissions view model used by this route.
                                PermissionsDialogContent(context, permissionsViewModel)(it)
                            },
                        )
                    }
                }
            },
        )
    }

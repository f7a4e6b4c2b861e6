/*
 * Base for the bottom-navigation screens, which share one logged-in state and one surveys state
 * scoped to the home navigation graph. On create it installs a back handler that returns to the
 * home screen, or closes the activity from there. On view creation and on each resume it reads
 * whether the app is exempt from battery optimizations and stores that flag in the logged-in
 * state. On start it watches the survey count and updates a badge on the activity's navigation
 * bar. requestBatteryOptimizationExemption reads the stored flag to pick between opening the
 * system settings list and showing an explanatory sheet.
 */
package com.galdavex.android.ui.main

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.compose.runtime.Composable
import com.galdavex.android.R
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.base.BaseComposeFragment
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.route
import com.galdavex.android.extensions.graphViewModels
import com.galdavex.android.ui.main.settings.EnsureBackgroundSharingDialog
import com.galdavex.android.ui.main.surveys.SurveysViewModel
import com.galdavex.android.utils.ComposableSingletons
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.ErrorLog

/**
 * Subclasses cannot override onCreate, onCreateView or onStart, so the back handling, the flag
 * reads and the badge updates always run; onResume stays open.
 */
abstract class BottomNavComposeFragment : BaseComposeFragment() {

    /**
     * Scoped to Screen.GraphHome, so every bottom-nav fragment in that graph gets the same
     * instance and sees the same flag.
     */
    internal val loggedInViewModel: LoggedInViewModel by graphViewModels(Screen.GraphHome)

    /**
     * Shared through the home graph in the same way; its item count drives the navigation bar
     * badge.
     */
    internal val surveysViewModel: SurveysViewModel by graphViewModels(Screen.GraphHome)

    @CallSuper
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created enabled, so it consumes every back press while registered.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val homeStr = Screen.Home::class.route()
                val dst = appNavigator.navController?.currentDestination?.route
                // Compares route strings: from any other route, back goes to home instead of
                // popping; on home, back finishes the activity.
                if (dst != homeStr) {
                    appNavigator.navigate(Screen.Home())
                } else {
                    requireActivity().finish()
                }
            }
        }

        // Registered with this fragment as lifecycle owner, so the dispatcher only uses it while
        // the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    @CallSuper
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleScope.launch {
            val isEnsureBackgroundSharingEnabled = try {
                val powerManager =
                    requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager
                powerManager.isIgnoringBatteryOptimizations(requireActivity().packageName)
            } catch (e: NoSuchMethodError) {
                // isIgnoringBatteryOptimizations only exists from API 23, so older platforms throw
                // NoSuchMethodError here and are treated as not exempt.
                false
            }
            // Copies the current state so only this flag changes and the other fields keep their
            // values.
            loggedInViewModel.setState(
                loggedInViewModel.state.copy(
                    isEnsureBackgroundSharingEnabled = isEnsureBackgroundSharingEnabled,
                ),
            )
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Re-reads the flag on every resume, so a change made while the app was in the background
        // is picked up; the read waits one second first.
        viewLifecycleScope.launch {
            delay(1000)
            val isEnsureBackgroundSharingEnabled = try {
                val powerManager =
                    requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager
                powerManager.isIgnoringBatteryOptimizations(requireActivity().packageName)
            } catch (e: NoSuchMethodError) {
                false
            }
            loggedInViewModel.setState(
                loggedInViewModel.state.copy(
                    isEnsureBackgroundSharingEnabled = isEnsureBackgroundSharingEnabled,
                ),
            )
        }
    }

    @CallSuper
    final override fun onStart() {
        super.onStart()

        // Maps the state to its item count and drops repeats, so the badge is only touched when
        // the count changes.
        surveysViewModel.stateFlow.map { it.items.size }
            .distinctUntilChanged()
            .onEach { count ->
                val mainActivity = requireActivity() as? MainActivity
                // The badge lives on MainActivity's binding; under any other activity the count is
                // ignored.
                if (mainActivity != null) {
                    val currentNavId = Screen.Surveys::class.route()
                    // The route is mapped to its menu item id; an unmapped route returns from
                    // onEach and leaves the badge unchanged.
                    when (currentNavId) {
                        Screen.Home::class.route() -> R.id.main_menu_home

                        Screen.Surveys::class.route() -> R.id.main_menu_surveys

                        Screen.Referral::class.route() -> R.id.main_menu_referrals

                        Screen.Settings::class.route() -> R.id.main_menu_settings

                        else -> return@onEach
                    }.let { navId ->
                        val currentNavigatorNavId =
                            mainActivity.appNavigator.navController?.currentDestination?.route
                        // No badge while the tab's own screen is shown
                        if (currentNavigatorNavId == currentNavId) {
                            mainActivity.binding.navigationBar.apply {
                                removeBadge(navId)
                            }
                        } else if (count <= 0) {
                            // A count of zero or below removes the badge rather than showing 0.
                            mainActivity.binding.navigationBar.apply {
                                removeBadge(navId)
                            }
                        } else {
                            // For example, with 3 items and another tab open, the menu item shows
                            // a badge reading 3.
                            mainActivity.binding.navigationBar.apply {
                                val badge = getOrCreateBadge(navId)

                                // Update number of notifications
                                badge.number = count
                                // The colour is looked up through the activity each time the badge
                                // is updated.
                                val colorValue = mainActivity.getColor(R.color.Brand_600)
                                badge.backgroundColor = colorValue
                            }
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Must be called while the fragment is attached, since it uses requireActivity.
     */
    fun requestBatteryOptimizationExemption() {
        val isEnsureBackgroundSharingEnabled = loggedInViewModel.state.isEnsureBackgroundSharingEnabled
        // The stored flag is true when the app is already exempt; in that case only the general
        // battery-optimization settings list is opened.
        if (isEnsureBackgroundSharingEnabled) {
            val context = requireActivity()
            val intent = Intent(android.provider.Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ErrorLog.d(e)
                // When no activity handles the settings intent, the error is logged and a bottom
                // sheet is shown instead.
                dialogManager.show(
                    PawnsBottomSheetDialog.createSheet(
                        ComposableSingletons.SettingsUtilKt.b,
                    ),
                )
            }
        } else {
            // Not yet exempt: an explanatory dialog is shown, and its button sends the per-app
            // exemption request for this package through a package URI.
            val content: @Composable (PawnsBottomSheetDialog) -> Unit = { bottomSheet ->
                EnsureBackgroundSharingDialog(
                    onDismissRequest = bottomSheet::dismissAllowingStateLoss,
                    onClick = {
                        val context = requireActivity()
                        val intent =
                            Intent(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                        intent.data = Uri.parse("package:${context.packageName}")
                        try {
                            // The request is started from the activity current at click time, not
                            // at sheet creation.
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // A missing handler for the request intent falls back to a different
                            // bottom sheet.
                            ErrorLog.d(e)
                            dialogManager.show(
                                PawnsBottomSheetDialog.createSheet(
                                    ComposableSingletons.SettingsUtilKt.a,
                                ),
                            )
                        }
                    },
                )
            }

            // Dismissal is wired to dismissAllowingStateLoss, so the sheet can be closed even
            // after state has been saved.
            dialogManager.show(
                PawnsBottomSheetDialog.createSheet(
                    content,
                ),
            )
        }
    }
}

/*
 * Shows the surveys screen as Compose content inside a fragment and routes the toolbar's callbacks
 * to the surveys, promo, home and app-update view models. Location permission and whether device
 * location is on are tracked during composition. A granted permission leads to refreshSurveys,
 * which reads the last known location on the IO dispatcher, passes a resolved location to the
 * surveys view model, then loads surveys and the promo. A pending offer opens by itself only once
 * permission is granted, location is on and the unavailable reason is not VPN. The launcher is
 * shared with onAppClick by property reference and is unregistered and nulled in onDestroy.
 */
package com.galdavex.android.ui.main.surveys

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.galdavex.android.activity.AppUpdateViewModel
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.dialog.notifications.NotificationsBottomSheetType
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.UnavailableReason
import com.galdavex.android.extensions.navGraphViewModels
import com.galdavex.android.ui.main.PromoViewModel
import com.galdavex.android.utils.openLocationSettings
import com.galdavex.android.utils.resolveLocation
import com.galdavex.android.utils.withLastLocation
import effects.rememberLifecycleEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import screens.AnimatedToolbar

class SurveysFragment : BaseFragment() {
    override val theme: Int = 2132017806

    /**
     * Scoped by navGraphViewModels to Screen.GraphHome, while promoViewModel is scoped to this
     * fragment and appUpdateViewModel to the activity.
     */
    private val surveysViewModel by navGraphViewModels<SurveysViewModel>(Screen.GraphHome)

    private val promoViewModel by viewModels<PromoViewModel>()
    private val appUpdateViewModel by activityViewModels<AppUpdateViewModel>()
    /**
     * This launcher is used for the permission request in the toolbar and is passed by reference
     * to onAppClick. It is nulled in onDestroy, so callers have to handle null.
     */
    private var launcher: ActivityResultLauncher<String>? =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // A denial changes nothing here, and a grant starts a refresh that is not a
                // pull-down refresh.
                refreshSurveys(false)
            }
        }

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    override fun GetContent() {
        // Each flow is collected on Main.immediate, so an update that is emitted on the main
        // thread is applied without an extra dispatch.
        val state by surveysViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val homeState by homeViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val promoState by promoViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val locationManager = remember {
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }

        // The value is kept in mutable state so the ON_RESUME effect below can update it when the
        // user comes back from location settings. Otherwise it would keep the value it had at
        // first composition.
        val isLocationEnabled = remember {
            mutableStateOf(LocationManagerCompat.isLocationEnabled(locationManager))
        }
        val locationPermission = rememberPermissionState(Manifest.permission.ACCESS_COARSE_LOCATION)
        val scope = rememberCoroutineScope()
        val event = rememberLifecycleEvent()
        val listState = rememberLazyListState()
        scrollManager.attach(listState, scope)

        // This runs again on every lifecycle event change, but only ON_RESUME reads the provider
        // status again.
        LaunchedEffect(event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                isLocationEnabled.value = LocationManagerCompat.isLocationEnabled(locationManager)
            }
        }

        // Keyed on the grant flag, so it runs at first composition when access is already granted
        // and again each time the flag turns true. That includes grants made through
        // launchPermissionRequest, which does not go through launcher.
        LaunchedEffect(locationPermission.status.isGranted) {
            if (locationPermission.status.isGranted) {
                refreshSurveys(false)
            }
        }

        // Opens a pending offer once location access is available and no VPN blocks it
        LaunchedEffect(
            state.surveys,
            locationPermission.status.isGranted,
            isLocationEnabled.value,
            state.isLoading,
        ) {
            // pendingOffer is not one of the keys, so a new pending offer is only handled when
            // surveys, permission, location status or loading change.
            val offer = state.pendingOffer ?: return@LaunchedEffect
            if (!locationPermission.status.isGranted || !isLocationEnabled.value ||
                state.unavailableReason == UnavailableReason.VPN
            ) {
                return@LaunchedEffect
            }
            if (offer.useSdk) {
                // Notifications are asked for with the SURVEY type before an SDK offer opens,
                // because this path passes no prompt callbacks.
                homeViewModel.askForNotifications(NotificationsBottomSheetType.SURVEY)
            }
            // Both prompt callbacks are null here. The tap path in the toolbar passes the home
            // view model's notification and internet-sharing prompts instead.
            surveysViewModel.onOfferClick(offer, activity, null, null)
        }

        // All callbacks are passed by position, so reordering AnimatedToolbar's parameters can
        // swap same-typed lambdas without a compile error.
        AnimatedToolbar(
            state,
            promoState,
            listState,
            isLocationEnabled.value,
            locationPermission.status.isGranted,
            !locationPermission.status.shouldShowRationale,
            homeState.hasNotifications,
            surveysViewModel::onHistoryClick,
            surveysViewModel::onInfoClick,
            { packageName, url ->
                surveysViewModel.onAppClick(
                    packageName,
                    url,
                    activity,
                    ::launcher,
                    homeViewModel::askForNotifications,
                    homeViewModel::askForInternetSharing,
                )
            },
            { refreshSurveys(false) },
            { isPullDownToRefresh -> refreshSurveys(isPullDownToRefresh) },
            appUpdateViewModel::launchAppUpdateFlow,
            { launcher?.launch(Manifest.permission.ACCESS_COARSE_LOCATION) },
            surveysViewModel::onNavigateQuestsClick,
            { scope.launch { locationPermission.launchPermissionRequest() } },
            { scope.launch { openLocationSettings(requireContext()) } },
            promoViewModel::onPromoCardClick,
            { offer ->
                scope.launch {
                    surveysViewModel.onOfferClick(
                        offer,
                        activity,
                        homeViewModel::askForNotifications,
                        homeViewModel::askForInternetSharing,
                    )
                }
            },
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering and then nulling means no request can be launched after the fragment
        // is destroyed.
        launcher?.unregister()
        launcher = null
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? MainActivity)?.showBottomNavigation()
        // The as? cast means that a host other than MainActivity simply skips showing bottom
        // navigation.
        surveysViewModel.onScreenResumed()
    }

    /**
     * This does nothing unless coarse location permission is granted, whoever calls it.
     */
    fun refreshSurveys(isPullDownToRefresh: Boolean) {
        // The context is captured here, before the coroutine starts, so the IO block never calls
        // requireContext itself.
        val context = requireContext()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // It runs in the fragment's lifecycleScope, so an in-flight refresh is cancelled along
            // with that scope.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    withLastLocation(context) { location ->
                        val resolvedLocation = resolveLocation(context, location)
                        // The resolved location is stored before loadSurveys and loadPromo are
                        // called.
                        surveysViewModel.updateLocation(resolvedLocation)
                        surveysViewModel.loadSurveys(isPullDownToRefresh)
                        promoViewModel.loadPromo()
                    }
                }
            }
        }
    }
}

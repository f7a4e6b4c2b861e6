package com.galdavex.android.ui.main.offers

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavBackStackEntry
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.galdavex.android.activity.AppUpdateViewModel
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.dto.Screen
import com.galdavex.android.ui.main.ClaimReferralViewModel
import com.galdavex.android.ui.main.EmbeddedMessagesViewModel
import com.galdavex.android.ui.main.LoggedInViewModel
import com.galdavex.android.ui.main.PromoViewModel
import com.galdavex.android.ui.main.ShortcutsViewModel
import com.galdavex.android.ui.main.balance.BalanceViewModel
import com.galdavex.android.ui.main.permissions.PermissionsViewModel
import com.galdavex.android.ui.main.streak.StreakViewModel
import com.galdavex.android.widget.NavArgsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Home destination. It must be hosted by MainActivity, or the cast below fails. getBackStackEntry
 * throws if GraphHome is not on the back stack. Remembering it per backStackEntry means the lookup
 * reruns only when this entry changes, so all view models stay shared across the home graph.
 */
@OptIn(ExperimentalPermissionsApi::class)
internal val homeEntry: @Composable (AnimatedContentScope.(backStackEntry: NavBackStackEntry) -> Unit) =

    { backStackEntry ->
        val context = LocalContext.current
        val activity = LocalContext.current as MainActivity
        val scrollManager = LocalScrollManager.current
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()

        val appUpdateViewModel: AppUpdateViewModel = hiltViewModel(activity)

        // Every screen view model is shared through the home graph's back stack entry
        val navController = LocalNavController.current
        val offersEntry = remember(backStackEntry) { navController.getBackStackEntry(Screen.GraphHome) }
        val offersViewModel: OffersViewModel = hiltViewModel(offersEntry)
        val balanceEntry = remember(backStackEntry) { navController.getBackStackEntry(Screen.GraphHome) }
        val balanceViewModel: BalanceViewModel = hiltViewModel(balanceEntry)
        val promoEntry = remember(backStackEntry) { navController.getBackStackEntry(Screen.GraphHome) }
        val promoViewModel: PromoViewModel = hiltViewModel(promoEntry)
        val streakEntry = remember(backStackEntry) { navController.getBackStackEntry(Screen.GraphHome) }
        val streakViewModel: StreakViewModel = hiltViewModel(streakEntry)
        val loggedInEntry = remember(backStackEntry) { navController.getBackStackEntry(Screen.GraphHome) }
        val loggedInViewModel: LoggedInViewModel = hiltViewModel(loggedInEntry)
        val permissionsEntry = remember(backStackEntry) { navController.getBackStackEntry(Screen.GraphHome) }
        val permissionsViewModel: PermissionsViewModel = hiltViewModel(permissionsEntry)
        val claimReferralEntry = remember(backStackEntry) { navController.getBackStackEntry(Screen.GraphHome) }
        val claimReferralViewModel: ClaimReferralViewModel = hiltViewModel(claimReferralEntry)
        val embeddedMessagesEntry = remember(backStackEntry) { navController.getBackStackEntry(Screen.GraphHome) }
        val embeddedMessagesViewModel: EmbeddedMessagesViewModel = hiltViewModel(embeddedMessagesEntry)
        val shortcutsEntry = remember(backStackEntry) { navController.getBackStackEntry(Screen.GraphHome) }
        val shortcutsViewModel: ShortcutsViewModel = hiltViewModel(shortcutsEntry)

        val offersState = offersViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val balanceState = balanceViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val promoState = promoViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val streakState = streakViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val claimReferralState = claimReferralViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val embeddedMessagesState = embeddedMessagesViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val shortcutsState = shortcutsViewModel.state.collectAsState(Dispatchers.Main.immediate)

        val locationManager = remember { context.getSystemService(Context.LOCATION_SERVICE) as LocationManager }
        val isLocationEnabled = remember { mutableStateOf(locationManager.isLocationEnabled) }
        val fineLocationPermission = rememberPermissionState(Manifest.permission.ACCESS_COARSE_LOCATION)

        LaunchedEffect(Unit) {
            scrollManager.scrollToTopEvents.collect {
                // Runs in a separate coroutine so collection is not held up by the animation and a
                // later event can restart the scroll.
                coroutineScope.launch { listState.animateScrollToItem(0) }
            }
        }

        LifecycleEventEffect(Lifecycle.Event.ON_START) {
            loggedInViewModel.onStart()
        }

        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            // The location toggle can change in system settings while the app is paused, and the
            // remembered value is only set at first composition, so it is re-read on every resume.
            isLocationEnabled.value = locationManager.isLocationEnabled
            offersViewModel.onResume(activity)
            balanceViewModel.refresh()
            streakViewModel.refresh()
            loggedInViewModel.onResume()
            embeddedMessagesViewModel.onResume()
        }

        LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
            offersViewModel.onPause()
        }

        LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
            embeddedMessagesViewModel.onStop()
        }

        NavArgsEvent(backStackEntry) {
            balanceViewModel.refresh()
            streakViewModel.refresh()
            offersViewModel.refresh()
        }

        LaunchedEffect(balanceState.value.refreshRequested) {
            // refreshRequested is nullable. Only an explicit true triggers a refresh, and the
            // effect reruns only when the value changes.
            if (balanceState.value.refreshRequested == true) {
                balanceViewModel.refresh()
            }
        }

        LaunchedEffect(listState) {
            // snapshotFlow emits only when the index differs from the last one, so onScrolled is
            // not called on every scroll frame.
            snapshotFlow { listState.firstVisibleItemIndex }
                .collect { offersViewModel.onScrolled(it) }
        }

        LaunchedEffect(streakState.value.refreshRequested) {
            if (streakState.value.refreshRequested == true) {
                streakViewModel.refresh()
            }
        }

        LaunchedEffect(
            offersState.value.pendingOfferwall?.id,
            fineLocationPermission.status.isGranted,
            isLocationEnabled.value,
            offersState.value.isLocationRequired
        ) {
            // Keyed on the offerwall id rather than the object, so field updates on the same
            // pending offerwall do not re-trigger the check. A permission, location or
            // isLocationRequired change does.
            offersViewModel.checkPendingOfferwall(
                activity,
                offersState.value.pendingOfferwall,
                fineLocationPermission.status.isGranted,
                isLocationEnabled.value,
                permissionsViewModel
            )
        }

        LaunchedEffect(
            offersState.value.pendingOffer?.id,
            fineLocationPermission.status.isGranted,
            isLocationEnabled.value,
            offersState.value.isLocationRequired
        ) {
            // Same keying as the offerwall check. A null pending offer still gives a key and is
            // passed through as is.
            offersViewModel.checkPendingOffer(
                offersState.value.pendingOffer,
                fineLocationPermission.status.isGranted,
                isLocationEnabled.value,
                permissionsViewModel
            )
        }

        LaunchedEffect(
            offersState.value.offerwallsVersion,
            offersState.value.offersVersion,
            offersState.value.refreshTrigger,
            shortcutsState.value.shortcuts,
            promoState.value.promos,
            embeddedMessagesState.value.messages
        ) {
            // Sections are rebuilt whenever offers, offerwalls, the refresh trigger, shortcuts,
            // promos or messages change.
            offersViewModel.updateSections(
                offersState.value,
                promoState.value,
                shortcutsState.value,
                embeddedMessagesState.value
            )
        }

        LaunchedEffect(fineLocationPermission.status.isGranted, offersState.value.items) {
            if (fineLocationPermission.status.isGranted) {
                // Launched on the composition scope so a key change that restarts this effect does
                // not cancel the work already started.
                coroutineScope.launch { offersViewModel.onLocationGranted(context) }
            }
            // Promos, shortcuts and messages are fetched only once offers exist. With an empty
            // list they are skipped until items arrive.
            if (offersState.value.items.isNotEmpty()) {
                promoViewModel.refresh()
                shortcutsViewModel.refresh()
                embeddedMessagesViewModel.refresh()
            }
        }

        OffersScreen(
            offersState.value,
            balanceState.value,
            promoState.value,
            streakState.value,
            claimReferralState.value,
            embeddedMessagesState.value,
            shortcutsState.value,
            listState,
            isLocationEnabled.value,
            fineLocationPermission.status.isGranted,
            !fineLocationPermission.status.isGranted && !fineLocationPermission.status.shouldShowRationale,
            offersViewModel::managePlayer,
            offersViewModel::isPlayerLoading,
            offersViewModel::onFineLocationChanged,
            { result ->
                balanceViewModel.refresh()
                // Balance and streak are refreshed first, then the result is handed to the offers
                // view model.
                streakViewModel.refresh()
                offersViewModel.onRewardResult(result)
            },
            { balanceViewModel.onBalanceClick() },
            offersViewModel::onOsDeprecationNoticeClick,
            appUpdateViewModel::launchAppUpdateFlow,
            offersViewModel::onPreferencesClick,
            promoViewModel::onPromoCardClick,
            streakViewModel::openStreak,
            offersViewModel::onOfferImpression,
            offersViewModel::onOfferwallImpression,
            offersViewModel::onOfferClick,
            { offerwall -> offersViewModel.onOfferwallClick(context, offerwall) },
            { offer, isGranted ->
                coroutineScope.launch {
                    // Runs on the composition scope, so it is cancelled when this destination
                    // leaves composition.
                    offersViewModel.onLocationOfferClick(activity, offer, isGranted, permissionsViewModel)
                }
            },
            { fineLocationPermission.launchPermissionRequest() },
            { context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) },
            {
                // Opens this app's own details page in system settings, built from a "package" URI
                // and the package name. The screen also gets a flag set when permission is not
                // granted and no rationale should be shown. That is the state where only settings
                // can grant it after a permanent denial, though it also holds before the first
                // request.
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", context.packageName, null))
                )
            },
            { coroutineScope.launch { offersViewModel.onShareClick(context) } },
            offersViewModel::onClearOfferwallOpenedState,
            claimReferralViewModel::onClaimReferralClick,
            shortcutsViewModel::onShortcutCloseClick,
            shortcutsViewModel::onShortcutClick,
            embeddedMessagesViewModel::onEmbeddedMessageClick,
            embeddedMessagesViewModel::onEmbeddedMessageImpression
        )
    }

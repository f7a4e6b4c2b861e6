/*
 * Builds the offers tab of the home graph as a navigation destination. Nine view models are taken
 * from the home graph's back stack entry, so they outlive this destination and are shared with the
 * rest of the graph, and their state flows are collected for the screen. Lifecycle events,
 * navigation arguments and list scrolling call into these view models to refresh balance, streak,
 * boost, offers and embedded messages. Pending offer and offerwall ids from the route are checked
 * again whenever the location permission or the system location switch changes. Queued grid
 * refreshes start their fetches. The collected state and the click, impression and location
 * callbacks are then handed to OffersScreen.
 */
package com.galdavex.android.ui.main.offers

import androidx.compose.runtime.currentComposer
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.ui.main.surveys.StreakOpenHandler
import androidx.lifecycle.viewModelScope
import com.galdavex.android.ui.main.surveys.LocationPermissionClick
import com.galdavex.android.ui.main.surveys.LocationSettingsClick
import com.galdavex.android.widget.grid.GridLocationActions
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
import androidx.compose.runtime.snapshotFlow
import com.galdavex.android.events.EventFactory
import com.galdavex.android.events.EventSource
import kotlinx.coroutines.flow.filter
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import app.navigation.LocalNavController
import com.galdavex.android.activity.AppUpdateViewModel
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.grid.GridItemType
import com.galdavex.android.dto.offerwalls.OfferwallImpressionType
import com.galdavex.android.dto.promo.PromoType
import com.galdavex.android.dto.shortcuts.ShortcutType
import com.galdavex.android.navigator.ScreenViewOnResume
import com.galdavex.android.ui.main.ClaimReferralViewModel
import com.galdavex.android.ui.main.EmbeddedMessagesViewModel
import com.galdavex.android.ui.main.LoggedInViewModel
import com.galdavex.android.ui.main.PromoViewModel
import com.galdavex.android.ui.main.ShortcutsViewModel
import com.galdavex.android.ui.main.balance.BalanceViewModel
import com.galdavex.android.ui.main.permissions.PermissionsViewModel
import com.galdavex.android.ui.main.streak.StreakViewModel
import com.galdavex.android.ui.main.surveys.AppUpdateStartHandler
import com.galdavex.android.ui.main.surveys.EmbeddedButtonClickHandler
import com.galdavex.android.ui.main.surveys.EmbeddedImpressionHandler
import com.galdavex.android.ui.main.surveys.ShowReferralCodeHandler
import com.galdavex.android.widget.NavArgsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The opt-in covers the Accompanist permission calls below. The lambda runs with the destination's
 * AnimatedContentScope as receiver and gets the NavBackStackEntry being shown. `LocalContext` is
 * cast to MainActivity without a check, so this entry only works when it is hosted by that
 * activity.
 */
@OptIn(ExperimentalPermissionsApi::class)
internal val homeEntry: @Composable (AnimatedContentScope.(backStackEntry: NavBackStackEntry) -> Unit) =

    { backStackEntry ->
        val context = LocalContext.current
        val activity = LocalContext.current as MainActivity
        val scrollManager = activity.scrollManager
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
        val embeddedImpressions = remember(embeddedMessagesViewModel) { EmbeddedImpressionHandler(embeddedMessagesViewModel) }

        val locationManager = remember { context.getSystemService(Context.LOCATION_SERVICE) as LocationManager }
        val isLocationEnabled = remember { mutableStateOf(locationManager.isLocationEnabled) }
        val fineLocationPermission = rememberPermissionState(Manifest.permission.ACCESS_COARSE_LOCATION)

        LaunchedEffect(Unit) {
            // The tab's list scrolls to the top when the scroll manager is asked to.
            scrollManager.bind(listState, coroutineScope)
        }

        // A scroll of the list runs a deeplink command a silent push left (handleDeeplinkCommand); the
        // state's OPEN_DEEPLINK is acted on at once (later state writes may copy over it): its link is
        // followed as a deep link, as the Surveys list's is.
        LaunchedEffect(listState) {
            // snapshotFlow skips repeated equal values, and the filter keeps only true. Together
            // they make the block run once each time a scroll starts, not on every scroll frame.
            snapshotFlow { listState.isScrollInProgress }.filter { it }.collect {
                // This runs first, so the state read on the next line already reflects whatever
                // this call wrote to it.
                offersViewModel.handleDeeplinkCommand()
                // The snapshot is taken before the state is cleared below, so the deep link URL is
                // still readable after the command is wiped.
                val state = offersViewModel.state.value
                // A command other than OPEN_DEEPLINK, or a null command, is left untouched for
                // other code to handle.
                if (state.fragmentCommand == OfferFragmentCommand.OPEN_DEEPLINK) {
                    // Clearing the command and offer before following the link means the next
                    // scroll start does not open the same link a second time.
                    offersViewModel.updateState { copy(fragmentCommand = null, deeplinkOffer = null) }
                    // A null offer or null URL is passed on as null. Whatever handleDeeplink does
                    // with it is up to that function.
                    EventFactory.handleDeeplink(state.deeplinkOffer?.url, EventSource.SILENT_PUSH, offersViewModel.sessionManager)
                }
            }
        }

        ScreenViewOnResume(backStackEntry, ::ScreenViewTracker)

        LifecycleEventEffect(Lifecycle.Event.ON_START) {
            // This is called on every ON_START of this destination, including each return from the
            // background, not only the first one.
            loggedInViewModel.onStart()
        }

        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            // The system location switch is read again here because the user may have changed it
            // in settings while the app was paused. A changed value re-keys both pending-item
            // checks further down.
            isLocationEnabled.value = locationManager.isLocationEnabled
            // As LocationCheckAction (kind 0) does on resume: the embedded-message session starts,
            // the Offers view model asks for an update, plays the videos on and reloads the grid,
            // and unless one refresh is to be skipped the balance, the boost (loadBoostIfNeeded,
            // built as loadBoost: none while one loads), the streak and the social providers reload.
            embeddedMessagesViewModel.startEmbeddedSession()
            // The flag is read before onResume runs, so any change onResume makes to it does not
            // affect the decision made for this resume.
            val isSkipNextRefresh = offersViewModel.state.value.isSkipNextRefresh
            // onResume gets the activity rather than the context, and it runs on every resume
            // whatever the skip flag says.
            offersViewModel.onResume(activity)
            // Example: if the flag was true when read, only onResume runs and the balance, boost,
            // streak and social provider reloads are skipped this one time.
            if (!isSkipNextRefresh) {
                balanceViewModel.refreshBalance()
                balanceViewModel.loadBoost()
                streakViewModel.refreshStreak(true)
                // Social providers are fetched on the logged-in view model, which is also the one
                // started on ON_START above.
                loggedInViewModel.fetchSocialProviders()
            }
        }

        LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
            // The offers view model is paused on ON_PAUSE, which is paired with the onResume call
            // above.
            offersViewModel.onPause()
        }

        LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
            // The embedded-message session is ended on ON_STOP. The matching startEmbeddedSession
            // call is on ON_RESUME, so the start and end do not come from the same pair of
            // lifecycle events.
            embeddedMessagesViewModel.onStop()
        }

        NavArgsEvent(backStackEntry) {
            // Whenever this block runs for the entry, the balance and the streak (called with
            // true) refresh, and then the offers list refreshes.
            balanceViewModel.refreshBalance()
            streakViewModel.refreshStreak(true)
            // The refresh is started before the pending ids are stored on the next lines, so the
            // pending checks can match those ids against the list it loads.
            offersViewModel.refresh()
            // A link's offer_id / provider (the route's offerId / offerwallId) wait as the pending
            // offer and offerwall until the lists load (checkPendingOffer / checkPendingOfferwall).
            val route = backStackEntry.toRoute<Screen.Offers>()
            // toRoute decodes the entry's arguments into Screen.Offers. Either id may be null, for
            // example when the tab is opened without a link.
            offersViewModel.setPendingIds(route.offerId, route.offerwallId)
        }

        LaunchedEffect(
            offersState.value.pendingOfferwall?.provider,
            fineLocationPermission.status.isGranted,
            isLocationEnabled.value,
        ) {
            // Keyed on the offerwall's provider (PendingOfferwall has no id) rather than the object,
            // so field updates on the same pending offerwall do not re-trigger the check. A
            // permission or location change does.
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
        ) {
            // This effect is keyed on the pending offer's id instead of the object, for the same
            // reason as the offerwall check above. It reads offersState.value when it runs, so the
            // newest pending offer is passed in even though only its id is a key.
            offersViewModel.checkPendingOffer(
                offersState.value.pendingOffer,
                fineLocationPermission.status.isGranted,
                isLocationEnabled.value,
                permissionsViewModel
            )
        }

        LaunchedEffect(offersState.value.pendingRefresh) {
            // Each grid type waiting for a refresh starts its own fetch and leaves the queue; the
            // offer types (offers and offerwalls) load both lists once.
            offersState.value.pendingRefresh.forEach { type ->
                when (type) {
                    // Promo, shortcuts and embedded messages each load through their own view
                    // model, scoped to the offers placement where the call takes a type.
                    GridItemType.PROMO -> promoViewModel.fetchPromo(PromoType.OFFERS)
                    // Shortcuts are fetched for ShortcutType.OFFERS, so only the offers placement
                    // is refreshed here.
                    GridItemType.SHORTCUTS -> shortcutsViewModel.fetchShortcuts(ShortcutType.OFFERS)
                    // Embedded messages are fetched with no placement type, unlike promo and
                    // shortcuts.
                    GridItemType.EMBEDDED_MESSAGE -> embeddedMessagesViewModel.fetchEmbeddedMessages()
                    else -> if (type in OffersViewModel.talroRexTypes) offersViewModel.refresh()
                }
                // Each type is removed right after its branch runs, including types that match no
                // branch and so start nothing. The removal changes pendingRefresh, which
                // relaunches this effect for whatever types are still queued. Example: queued
                // {PROMO, SHORTCUTS} starts both fetches and removes both, and the next launch
                // sees an empty set and does nothing.
                offersViewModel.removePendingItemType(type)
            }
        }

        OffersScreen(
            stateOffers = offersState.value,
            statePromo = promoState.value,
            stateShortcuts = shortcutsState.value,
            stateEmbeddedMessages = embeddedMessagesState.value,
            scrollState = listState,
            isActive = isLocationEnabled.value,
            isResumed = fineLocationPermission.status.isGranted,
            onPullToRefresh = { result ->
                balanceViewModel.refreshBalance()
                // Balance, boost and streak are refreshed first (OfferStateUpdater), then the result
                // is handed to the offers view model: the grid reloads, or the indicator flashes.
                balanceViewModel.loadBoost()
                streakViewModel.refreshStreak(true)
                offersViewModel.onRewardResult(result)
            },
            onOsDeprecationNoticeClick = offersViewModel::onOsDeprecationNoticeClick,
            onOfferClick = offersViewModel::onOfferClick,
            onOfferwallClick = { offerwall -> offersViewModel.onOfferwallClick(context, offerwall) },
            onPlaytimeClick = { offerwall -> offersViewModel.onPlaytimeClick(context, offerwall) },
            onOfferImpression = offersViewModel::onOfferImpression,
            managePlayer = offersViewModel::managePlayer,
            isPlayerLoading = offersViewModel::isPlayerLoading,
            onOfferwallImpression = { offerwall -> offersViewModel.onOfferwallImpression(offerwall.provider, OfferwallImpressionType.SHOW) },
            onPreferencesClick = offersViewModel::onPreferencesClick,
            onClearOfferwallOpenedState = offersViewModel::onClearOfferwallOpenedState,
            stateClaimReferral = claimReferralState.value,
            onUpdateClick = AppUpdateStartHandler(appUpdateViewModel)::onClicked,
            onClaimReferralClick = ShowReferralCodeHandler(claimReferralViewModel)::onShowReferralCodeClicked,
            onPromoClick = promoViewModel::onPromoCardClick,
            onShortcutCloseClick = { shortcut -> shortcutsViewModel.onShortcutCloseClick(shortcut.id) },
            onShortcutClick = shortcutsViewModel::onShortcutClick,
            onEmbeddedMessageClick = EmbeddedButtonClickHandler(embeddedMessagesViewModel)::onButtonClicked,
            // The message's impression lasts while its cell is in composition.
            onEmbeddedMessageImpression = { message ->
                embeddedImpressions.onImpressionCalled(message, true)
                onDispose { embeddedImpressions.onImpressionCalled(message, false) }
            },
            // The location cell's flags and buttons: the permission is asked here, the app's and the
            // system's location settings open, a refused fine location is stored, a refresh reloads.
            location = GridLocationActions(
                hasLocationPermission = fineLocationPermission.status.isGranted,
                isLocationEnabled = isLocationEnabled.value,
                fineLocationEnabled = offersState.value.isFineLocationDenied,
                onFineLocationChanged = { granted -> offersViewModel.viewModelScope.launch { offersViewModel.runOnFineLocationChanged(granted) } },
                onAppSettingsClick = LocationSettingsClick(coroutineScope, context),
                onLocationSettingsClick = { context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) },
                onAskLocationPermissionClick = LocationPermissionClick(coroutineScope, fineLocationPermission),
                onRefreshClick = { coroutineScope.launch { offersViewModel.onShareClick(context) } },
            ),
            // The header (OffersScreenLambda kind 1): the streak box opens the streak, the wallet the balance.
            header = {
                OffersScreenLambda(
                    1, streakState.value, StreakOpenHandler(streakViewModel)::onStreakOpenClicked, balanceState.value,
                    { balanceViewModel.onBalanceWalletClick(BalanceType.REGULAR_EARNINGS) },
                ).invoke(currentComposer, 0)
            },
        )
    }

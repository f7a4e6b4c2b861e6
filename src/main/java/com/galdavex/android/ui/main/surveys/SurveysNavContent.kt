package com.galdavex.android.ui.main.surveys

import com.galdavex.android.widget.grid.GridLocationActions
import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.google.accompanist.permissions.isGranted
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.galdavex.android.ui.main.LoggedInViewModel
import com.galdavex.android.navigator.ScreenViewOnResume
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.galdavex.android.activity.AppUpdateViewModel
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.ui.main.ClaimReferralViewModel
import com.galdavex.android.ui.main.EmbeddedMessagesViewModel
import com.galdavex.android.ui.main.PromoViewModel
import com.galdavex.android.ui.main.ShortcutsViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.navigation.LocalNavController
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.ui.main.balance.BalanceViewModel
import com.galdavex.android.ui.main.permissions.PermissionsViewModel
import com.galdavex.android.ui.main.streak.StreakViewModel
import kotlinx.coroutines.Dispatchers

/**
 * Surveys tab destination, the home graph's start. Every view model is shared through the home
 * graph's back stack entry, so the grid survives tab switches. Navigation arguments act once; each
 * resume reports the screen view and refreshes the tab (LocationCheckAction kind 1), each pause
 * sends the cached survey impressions (SurveysLoadAction kind 0).
 */
@OptIn(ExperimentalPermissionsApi::class)
internal val surveysEntry: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
        val navController = LocalNavController.current
        val homeEntry = remember(backStackEntry) { navController.getBackStackEntry(Screen.GraphHome) }
        val surveysViewModel: SurveysViewModel = hiltViewModel(homeEntry)
        val balanceViewModel: BalanceViewModel = hiltViewModel(homeEntry)
        val streakViewModel: StreakViewModel = hiltViewModel(homeEntry)
        val permissionsViewModel: PermissionsViewModel = hiltViewModel(homeEntry)

        val stateSurveys = surveysViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val argsConsumed = rememberSaveable(backStackEntry) { mutableStateOf(false) }

        ScreenViewOnResume(backStackEntry, ::ScreenViewTracker)

        LaunchedEffect(backStackEntry) {
            surveysNavArgsEffect(backStackEntry, argsConsumed, balanceViewModel, streakViewModel, surveysViewModel, permissionsViewModel)
        }

        // A streak not introduced to the user yet opens its introduction (StreakIntroductionEffect).
        val stateStreak = streakViewModel.state.collectAsState(Dispatchers.Main.immediate)
        LaunchedEffect(stateStreak.value.isStreakIntroducable) { streakIntroductionEffect(streakViewModel, stateStreak) }

        // Each grid type waiting for a refresh starts its own fetch (surveys through the location).
        val promoViewModel: PromoViewModel = hiltViewModel(homeEntry)
        val shortcutsViewModel: ShortcutsViewModel = hiltViewModel(homeEntry)
        val embeddedMessagesViewModel: EmbeddedMessagesViewModel = hiltViewModel(homeEntry)
        val stateShortcuts = shortcutsViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val statePromo = promoViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val claimReferralViewModel: ClaimReferralViewModel = hiltViewModel(homeEntry)
        val stateClaimReferral = claimReferralViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val appUpdateViewModel: AppUpdateViewModel = hiltViewModel(LocalContext.current as MainActivity)
        val stateEmbeddedMessages = embeddedMessagesViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val embeddedImpressions = remember(embeddedMessagesViewModel) { EmbeddedImpressionHandler(embeddedMessagesViewModel) }
        val locationPermission = rememberPermissionState(Manifest.permission.ACCESS_COARSE_LOCATION)
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        val activity = context as MainActivity
        val loggedInViewModel: LoggedInViewModel = hiltViewModel(homeEntry)
        val locationManager = remember { context.getSystemService(Context.LOCATION_SERVICE) as LocationManager }
        val isLocationEnabled = remember { mutableStateOf(locationManager.isLocationEnabled) }

        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            // LocationCheckAction kind 1: the update check, the embedded session, the location
            // switch read again (it can change in the system's settings while paused), then the
            // balance, boost (loadBoostIfNeeded, built as loadBoost), streak, grid and sign-in
            // providers refreshed.
            activity.checkForUpdates()
            embeddedMessagesViewModel.startEmbeddedSession()
            isLocationEnabled.value = locationManager.isLocationEnabled
            balanceViewModel.refreshBalance()
            balanceViewModel.loadBoost()
            streakViewModel.refreshStreak(true)
            surveysViewModel.loadGrid(false)
            loggedInViewModel.fetchSocialProviders()
            // The shown cards' impressions are recorded again until the next pause sends them.
            surveysViewModel.updateState { copy(isSurveyImpressionsAvailable = true) }
        }
        LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
            surveysViewModel.sendCachedSurveyImpressions()
        }

        // Once the balance is loaded, the wallet's visible balance follows it (a rise animates and
        // may offer the rate sheet).
        val stateBalance = balanceViewModel.state.collectAsState(Dispatchers.Main.immediate)
        LaunchedEffect(stateBalance.value.isBalanceDataLoading) { balanceSyncEffect(balanceViewModel, stateBalance) }

        // A pull's indicator hides once the surveys, shortcuts, promo and messages have loaded.
        LaunchedEffect(
            stateSurveys.value.isLoadingPullDownRefresh, stateSurveys.value.isRefreshingSurveys, stateShortcuts.value.isLoadingForSurveys,
            statePromo.value.isLoadingForSurveys, stateEmbeddedMessages.value.isLoading,
        ) {
            surveysRefreshEffect(stateSurveys, stateShortcuts, statePromo, stateEmbeddedMessages, surveysViewModel)
        }

        // A survey deep link's id becomes its survey once the list holds it, and that survey opens.
        LaunchedEffect(stateSurveys.value.surveyIdFromDeeplinkPending, stateSurveys.value.surveys) {
            surveysViewModel.resolveSurveyFromDeeplink()
        }
        LaunchedEffect(stateSurveys.value.surveyFromDeeplink) {
            surveyDeeplinkEffect(stateSurveys, surveysViewModel, permissionsViewModel::askForNotifications)
        }
        // The permission's grant runs it again too: the surveys' pending refresh waits for it (as
        // SurveysFragment refreshes when the permission turns granted).
        LaunchedEffect(stateSurveys.value.pendingRefresh, locationPermission.status.isGranted) {
            surveysGridLoader(
                stateSurveys, promoViewModel, surveysViewModel, shortcutsViewModel, embeddedMessagesViewModel,
                locationPermission, scope, context,
            )
        }

        val lazyListState = rememberLazyListState()
        // A scroll of the list runs a deeplink command a silent push left (SurveysHandler kind 2).
        LaunchedEffect(lazyListState) { observeScrollTrigger(lazyListState, surveysViewModel) }
        // Impressions are queued by the survey's hash, which is what is sent.
        val impressions = remember(surveysViewModel) { SurveyImpressionHandler(surveysViewModel) }
        val onSurveyClick = remember(surveysViewModel, permissionsViewModel) {
            SurveyClickHandler(surveysViewModel, permissionsViewModel)
        }
        val onPullToRefresh = remember(balanceViewModel, streakViewModel, surveysViewModel) {
            SurveysPullToRefreshHandler(balanceViewModel, streakViewModel, surveysViewModel)
        }
        SurveysScreen.Content(
            stateSurveys = stateSurveys.value,
            statePromo = statePromo.value,
            stateEmbeddedMessages = stateEmbeddedMessages.value,
            stateShortcuts = stateShortcuts.value,
            showFineLocation = locationPermission.status.isGranted,
            hasClickId = isLocationEnabled.value,
            onPullToRefresh = { enabled -> onPullToRefresh.invoke(enabled) },
        ) {
        SurveysScreenBody(
            lazyListState = lazyListState,
            state = stateSurveys.value,
            onSurveyClick = onSurveyClick,
            // The OS-deprecation notice's button closes it.
            onOsDeprecationNoticeClick = remember(surveysViewModel) { OsDeprecationNoticeHandler(surveysViewModel)::onOsDeprecationNoticeClick },
            onSurveyImpression = { survey -> impressions.onSurveyImpressionClick(survey.hash) },
            promo = statePromo.value.promoForSurveys,
            isPromoLoading = statePromo.value.isLoadingForSurveys,
            onPromoClick = promoViewModel::onPromoCardClick,
            shortcuts = stateShortcuts.value.shortcutsForSurveys,
            onShortcutCloseClick = { shortcut -> shortcutsViewModel.onShortcutCloseClick(shortcut.id) },
            onShortcutClick = shortcutsViewModel::onShortcutClick,
            onUpdateClick = AppUpdateStartHandler(appUpdateViewModel)::onClicked,
            claimReferral = stateClaimReferral.value,
            onClaimReferralClick = ShowReferralCodeHandler(claimReferralViewModel)::onShowReferralCodeClicked,
            embeddedMessages = stateEmbeddedMessages.value.embeddedMessages,
            onEmbeddedMessageClick = EmbeddedButtonClickHandler(embeddedMessagesViewModel)::onButtonClicked,
            // Shown while the cell is in composition: the impression starts, and ends when it leaves.
            onEmbeddedMessageImpression = { message ->
                embeddedImpressions.onImpressionCalled(message, true)
                onDispose { embeddedImpressions.onImpressionCalled(message, false) }
            },
            // The location cell's flags and buttons: the permission is asked here, the app's and the
            // system's location settings open, and a refresh reloads the grid.
            location = GridLocationActions(
                hasLocationPermission = locationPermission.status.isGranted,
                isLocationEnabled = isLocationEnabled.value,
                fineLocationEnabled = stateSurveys.value.isFineLocationDenied,
                onFineLocationChanged = FineLocationChangeHandler(surveysViewModel)::onFineLocationChanged,
                onAppSettingsClick = LocationSettingsClick(scope, context),
                onLocationSettingsClick = { context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) },
                onAskLocationPermissionClick = LocationPermissionClick(scope, locationPermission),
                onRefreshClick = { surveysViewModel.loadGrid(false) },
            ),
            // The header's streak box opens the streak, its wallet the regular balance.
            streak = stateStreak.value,
            onStreakClick = StreakOpenHandler(streakViewModel)::onStreakOpenClicked,
            balance = stateBalance.value,
            onWalletClick = { balanceViewModel.onBalanceWalletClick(BalanceType.REGULAR_EARNINGS) },
            // The profiling card's tap starts the profiling; a survey carousel shown is reported.
            onProfilingClick = surveysViewModel::onProfilingClick,
            onSurveysCarouselShown = remember(surveysViewModel) { CarouselViewedHandler(surveysViewModel)::onCarouselViewed },
        )
        }

    }

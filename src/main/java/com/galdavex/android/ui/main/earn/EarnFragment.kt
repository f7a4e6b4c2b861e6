/*
 * Builds the Earn tab's Compose content. It collects UI state from several view models and passes
 * that state, together with event callbacks, to EarnScreen. Effects inside GetContent react to
 * scroll-to-top events, balance changes, list scrolling, location permission and service status,
 * survey display and shortcut inputs, and report each change back to EarnViewModel. Location
 * service status lives in remembered state that is read again on each resume, while permission
 * comes from an accompanist permission state. The fragment's onResume and onStop refresh data and
 * start or end an Iterable embedded messaging session when the survey controller enables it.
 */
package com.galdavex.android.ui.main.earn

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.lifecycleScope
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.galdavex.android.activity.ActivityViewModel
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.balance.BalanceViewModel
import com.galdavex.android.dto.Screen
import com.galdavex.android.extensions.lazyNavGraphViewModels
import com.galdavex.android.ui.main.earn.promo.PromoViewModel
import com.galdavex.android.ui.main.profile.streak.StreakViewModel
import com.galdavex.android.ui.main.quests.QuestsViewModel
import com.iterable.iterableapi.IterableApi
import composables.EarnScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EarnFragment : EarnBaseFragment() {
    override val screenKey: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenEarn
    /**
     * Each of these view models is created lazily on first access through lazyNavGraphViewModels
     * keyed on Screen.GraphHome, so nothing is built until GetContent or onResume touches it.
     */
    internal val earnViewModel by lazyNavGraphViewModels<EarnViewModel>(Screen.GraphHome)
    private val balanceViewModel by lazyNavGraphViewModels<BalanceViewModel>(Screen.GraphHome)
    internal val questsViewModel by lazyNavGraphViewModels<QuestsViewModel>(Screen.GraphHome)
    internal val promoViewModel by lazyNavGraphViewModels<PromoViewModel>(Screen.GraphHome)
    private val streakViewModel by lazyNavGraphViewModels<StreakViewModel>(Screen.GraphHome)
    /**
     * Obtained through activityViewModels, so this instance belongs to the host activity rather
     * than to this fragment.
     */
    private val activityViewModel by activityViewModels<ActivityViewModel>()

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    override fun GetContent() {
        // Main.immediate as the collection context lets a value emitted on the main thread reach
        // the Compose state without waiting for another dispatch.
        val earnState by earnViewModel.uiState.collectAsState(Dispatchers.Main.immediate)
        val balanceState by balanceViewModel.uiState.collectAsState(Dispatchers.Main.immediate)
        val questsState by questsViewModel.uiState.collectAsState(Dispatchers.Main.immediate)
        val promoState by promoViewModel.uiState.collectAsState(Dispatchers.Main.immediate)
        val streakUiState by streakViewModel.uiState.collectAsState(Dispatchers.Main.immediate)
        val spinTheWheelState by spinViewModel.uiState.collectAsState(Dispatchers.Main.immediate)
        val referralState by referralViewModel.uiState.collectAsState(Dispatchers.Main.immediate)
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        // Remembered so the system service is looked up once when the composition enters, not on
        // every recomposition.
        val locationManager = remember {
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
        // Seeded once at first composition and changed afterwards only by the ON_RESUME effect
        // below, so the value can be stale while the screen stays resumed.
        val locationEnabled = remember {
            mutableStateOf(LocationManagerCompat.isLocationEnabled(locationManager))
        }
        val locationPermissionState = rememberPermissionState(Manifest.permission.ACCESS_COARSE_LOCATION)

        // Keyed on Unit, so the collector is started once for the composition's lifetime. Each
        // event launches the scroll separately, so collecting does not wait for the animation to
        // finish.
        LaunchedEffect(Unit) {
            earnViewModel.scrollToTopEvents.collect {
                coroutineScope.launch { listState.animateScrollToItem(0) }
            }
        }
        // Keyed on the flag's value, and the explicit == true check treats both null and false as
        // no change.
        LaunchedEffect(balanceState.balanceChanged) {
            if (balanceState.balanceChanged == true) {
                earnViewModel.onBalanceChanged()
            }
        }
        LaunchedEffect(listState) {
            // snapshotFlow emits only when the first visible index actually changes. Scrolling
            // within one item therefore sends nothing.
            snapshotFlow { listState.firstVisibleItemIndex }.collect { earnViewModel.onListScrolled(it) }
        }
        // Location services may be toggled while the app is in the background
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            locationEnabled.value = LocationManagerCompat.isLocationEnabled(locationManager)
        }
        // sharingInternetConfirm and connectedToProxy are keys even though they are not passed in,
        // so a change to either re-reports the current permission and location status.
        LaunchedEffect(
            earnState.sharingInternetConfirm,
            locationPermissionState.status.isGranted,
            locationEnabled.value,
            earnState.connectedToProxy
        ) {
            earnViewModel.onLocationAccessChanged(locationPermissionState.status.isGranted, locationEnabled.value)
        }
        LaunchedEffect(earnState.survey) {
            // A null survey restarts the effect but reports nothing.
            earnState.survey?.let { earnViewModel.onSurveyShown(it) }
        }
        // The settle values act only as restart keys. Any change among these five reruns
        // updateShortcuts with the latest quests, promo and spin states.
        LaunchedEffect(
            earnState.settleEnabledValue,
            earnState.settleHmacValue,
            questsState.quests,
            promoState.promotions,
            spinTheWheelState.spinEligibility
        ) {
            earnViewModel.updateShortcuts(questsState, promoState, spinTheWheelState)
        }
        LaunchedEffect(locationPermissionState.status.isGranted, earnState.surveys) {
            // Example: the user grants permission while surveys is empty, isGranted flips to true,
            // the effect restarts and calls refreshSurveysOffersOfferwalls(true). Once surveys is
            // non-empty, later restarts do nothing.
            if (locationPermissionState.status.isGranted && earnState.surveys.isEmpty()) {
                refreshSurveysOffersOfferwalls(true)
            }
        }
        // Arguments are positional, so their order must match EarnScreen's parameter list exactly.
        // Several adjacent lambdas share a shape, and a swap would still compile.
        EarnScreen(
            earnState,
            questsState,
            balanceState,
            promoState,
            streakUiState,
            spinTheWheelState,
            referralState,
            listState,
            locationEnabled.value,
            locationPermissionState.status.isGranted,
            !locationPermissionState.status.shouldShowRationale,
            { earnViewModel.onSurveyClick(it) },
            { earnViewModel.onNotificationsClick() },
            earnViewModel::setActiveTab,
            activityViewModel::launchAppUpdateFlow,
            {
                // The four review callbacks differ only in their flags. This one sets shown and
                // isPreCheckChecked, the next sets shownOnce, the third sets never, and the last
                // sends all four as false.
                questsViewModel.onSubmitQuestsReviewClick(
                    shown = true,
                    shownOnce = false,
                    never = false,
                    isPreCheckChecked = true
                )
            },
            {
                questsViewModel.onSubmitQuestsReviewClick(
                    shown = false,
                    shownOnce = true,
                    never = false,
                    isPreCheckChecked = false
                )
            },
            {
                questsViewModel.onSubmitQuestsReviewClick(
                    shown = false,
                    shownOnce = false,
                    never = true,
                    isPreCheckChecked = false
                )
            },
            {
                questsViewModel.onSubmitQuestsReviewClick(
                    shown = false,
                    shownOnce = false,
                    never = false,
                    isPreCheckChecked = false
                )
            },
            { earnViewModel.onLocationPermissionDeniedClick() },
            { earnViewModel.onMockLocationReportClick() },
            mainViewModel::setSharingInternet,
            spinViewModel::loadAndShowInternetSpin,
            { earnViewModel.onTagClick(it) },
            { earnViewModel.onLearnMoreClick(it) },
            { offer, position -> coroutineScope.launch { earnViewModel.onOfferClick(offer, position) } },
            { coroutineScope.launch { locationPermissionState.launchPermissionRequest() } },
            { coroutineScope.launch { refreshSurveysOffersOfferwalls(true) } },
            { earnViewModel.onSettingsClick() },
            earnViewModel::onNavigateQuestsClick,
            earnViewModel::onProfilingClick,
            ::refreshSurveysOffersOfferwalls,
            questsViewModel::onQuestClick,
            questsViewModel::claimQuestReward,
            { offer, position -> earnViewModel.onOfferImpression(offer, position) },
            referralViewModel::onClaimReferralClick,
            earnViewModel::onReferralGiftsInvitedLearnMoreClick,
            earnViewModel::onReferralGiftsInvitedDismissClick,
            earnViewModel::onLeaderboardPeriodSelect,
            earnViewModel::onOpenLeaderboardClick,
            earnViewModel::onShortcutCloseClick,
            earnViewModel::onShortcutClick,
            earnViewModel::onAdvertClick,
            earnViewModel::onEmbeddedMessageClick,
            earnViewModel::onEmbeddedMessageImpression,
        )
    }

    // Refreshes only when coarse location permission has been granted
    internal fun refreshSurveysOffersOfferwalls(disableEmpty: Boolean) {
        // Read before launching, so the coroutine works with the context that was current at call
        // time.
        val context = requireContext()
        // Checks the permission directly rather than through Compose state, because this method is
        // also handed to EarnScreen as a plain callback. Without the permission the call returns
        // without doing anything.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Runs in the fragment's lifecycleScope, so the refresh is cancelled when the fragment
            // is destroyed.
            lifecycleScope.launch {
                earnViewModel.refreshSurveysOffersOfferwalls(context, disableEmpty)
            }
        }
    }

    /**
     * The as? cast skips refreshUserHealth when the host activity is not MainActivity.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? MainActivity)?.refreshUserHealth()
        // Balance and streak are refreshed only while the view model's uiState reports wasResumed
        // as false. This check runs before earnViewModel.onResume below.
        if (!earnViewModel.uiState.value.wasResumed) {
            balanceViewModel.refresh(true)
            streakViewModel.refresh()
        }
        earnViewModel.onResume()
        if (earnViewModel.surveyController.isEmbeddedInAppMessagingSdkEnabled) {
            // Start an embedded messaging session unless one is already being tracked
            if (!IterableApi.getInstance().embeddedManager.embeddedSessionManager.isTracking()) {
                IterableApi.getInstance().embeddedManager.embeddedSessionManager.startSession()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Unlike onResume, this path does not check isTracking first, so endSession is called on
        // every stop whenever embedded messaging is enabled.
        if (earnViewModel.surveyController.isEmbeddedInAppMessagingSdkEnabled) {
            IterableApi.getInstance().embeddedManager.embeddedSessionManager.endSession()
        }
    }
}

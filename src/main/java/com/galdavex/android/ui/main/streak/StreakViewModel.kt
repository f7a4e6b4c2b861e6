package com.galdavex.android.ui.main.streak

import androidx.lifecycle.viewModelScope
import com.fyber.fairbid.ads.Rewarded
import com.galdavex.android.R
import com.galdavex.android.dialog.sharekit.ShareKitDialog
import com.galdavex.android.dialog.sharekit.createDialog
import com.galdavex.android.dto.ImageWrapper
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.AdvertPlacementType
import com.galdavex.android.dto.streak.Streak
import com.galdavex.android.manager.Sound
import com.galdavex.android.dto.config.AppFeature
import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus
import com.galdavex.android.manager.AudioPlayer
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.DigitalTurbineAdsManager
import com.galdavex.android.manager.DigitalTurbineRewardedListener
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.AdvertUseCase
import com.galdavex.android.usecase.StreakUseCase
import java.util.Locale
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.ui.dialog.BaseViewModel
import timber.log.Timber

class StreakViewModel internal constructor(
    internal val streakUseCase: StreakUseCase,
    val appNavigator: AppNavigator,
    sessionManager: SessionManager,
    internal val dialogManager: DialogManager,
    internal val messageFactory: ErrorDialogFactory,
    internal val digitalTurbineAdsManager: DigitalTurbineAdsManager,
    internal val introUseCase: AdvertUseCase,
    internal val dataStore: PreferenceStore,
    internal val soundManager: AudioPlayer,
) : BaseViewModel<StreakState>(
    StreakState(
        isEnabled = sessionManager.config.isFeatureEnabled(AppFeature.STREAK),
        isLoadingRefresh = false,

        isLoadingCta = false,
        isPendingShare = false,
        streak = null,
        lastSeenStreakRewardAmount = 0.0,
        isTimerActive = false,
        isWaitingAdvert = false,
        isWaitingAdvertLong = false,
        isAdvertSuccessHandled = true,
        isStreakIntroducable = false,
    )
) {

    init {
        // A StateFlow emits its current value on collection, so this also loads the streak once at
        // start, provided the locale is already set.
        flow<Locale> { sessionManager.localeFlow.collect(StreakLocaleCollector(this)) }
            .distinctUntilChanged()
            .onEach {
                // Locale-driven refreshes run without the loading indicator.
                refreshStreak(isLoading = false)
            }
            .launchIn(viewModelScope)

        // Deduped so unrelated state changes don't re-run the combine below.
        val isWaitingAdvertFlow = flow<Boolean> { publicState.collect(StreakBooleanCollector(this)) }
            .distinctUntilChanged()
        combine(
            isWaitingAdvertFlow,
            digitalTurbineAdsManager.rewardedStatusFlow.asStateFlow(),
        ) { isWaitingAdvert, isRewardedAvailable ->
            isWaitingAdvert to (isRewardedAvailable == SdkIntegrationStatus.INITIALIZED)
        }.distinctUntilChanged { old, new ->
            old.first == new.first && old.second == new.second
        }.onEach { (isWaitingAdvert, isRewardedAvailable) ->
            if (isWaitingAdvert && isRewardedAvailable) {
                // The waiting flags are cleared before showing the ad, so the pair moves off
                // (true, true) and a later availability change cannot show it twice.
                setState(publicState.value.copy(isWaitingAdvert = false, isWaitingAdvertLong = false))
                digitalTurbineAdsManager.showRewarded()
            }
        }.launchIn(viewModelScope)

        // The state starts with isStreakIntroducable false; it becomes true only after the
        // preference read finds the intro was never shown.
        viewModelScope.launch {
            // Read before the state, so a streak loaded while the preference is read is kept.
            val isIntroductionShown = dataStore.isStreakIntroductionShown()
            setState(
                publicState.value.copy(isStreakIntroducable = !isIntroductionShown)
            )
        }
    }

    override fun onStart() {
        // The rewarded listener is registered again every time the screen starts.
        Rewarded.setRewardedListener(DigitalTurbineRewardedListener(digitalTurbineAdsManager, null))
    }

    fun onShareClicked() {
        val currentState = publicState.value
        val streak = currentState.streak
        val share = streak?.share
        if (share != null) {
            // While a refresh runs, the CTA is shown as loading and the dialog opens once it completes.
            if (currentState.isLoadingRefresh) {
                setState(currentState.copy(isLoadingCta = true, isPendingShare = true))
                return
            }
            setState(currentState.copy(isLoadingCta = false))
            val imageWrapper = ImageWrapper(PawnsImageSource.Url(resource = share.big.light))
            val dialog = ShareKitDialog.createDialog(
                imageWrapper = imageWrapper,
                title = R.string.share_kit_streak_title
            )
            dialogManager.showDialog(dialog)
        } else {
            // With no share data yet, the CTA shows loading until the next refresh completes.
            setState(currentState.copy(isLoadingCta = true, isPendingShare = true))
        }
    }

    fun refreshStreak(
        isLoading: Boolean,
    ) {
        // When the feature is off, no request is made and the state is left untouched.
        if (publicState.value.isEnabled) {
            viewModelScope.launch {
                // State is re-read at each update rather than captured once, so changes made while
                // the request runs are kept.
                setState(publicState.value.copy(isLoadingRefresh = isLoading))
                val result = runCatching { streakUseCase.getStreakData() }
                // Either way the refresh ends its loading and a pending share's; a failure keeps the
                // streak shown and is only logged.
                val state = publicState.value
                setState(
                    state.copy(
                        isLoadingRefresh = false,
                        streak = result.getOrDefault(state.streak),
                        isLoadingCta = state.isLoadingCta && !state.isPendingShare,
                        isPendingShare = false
                    )
                )
                result.onSuccess { if (state.isPendingShare && it?.share != null) onShareClicked() }
                    .onFailure { Timber.i(it) }
            }
        }
    }

    fun showRewardedAdsFailure() {
        // The long-wait indicator is cleared before the error dialog appears.
        setState(publicState.value.copy(isWaitingAdvertLong = false))
        val dialog = messageFactory.create(
            null,
            R.drawable.il_failure,
            R.string.rewarded_ads_failure_message
        )
        dialogManager.showDialog(dialog)
    }

    /**
     * The screen's resume (StreakCallback 0): loads the streak when none is loaded yet, and extends
     * the streak once after a rewarded ad paid out.
     */
    fun onResume() {
        if (publicState.value.streak == null) {
            refreshStreak(false)
        }
        if (!publicState.value.isAdvertSuccessHandled) {
            viewModelScope.launch { handleAdvertSuccess() }
        }
    }

    /** The screen's pause (StreakCallback 1): a wait for an advert ends, with its loading flags. */
    fun onPause() {
        if (publicState.value.isWaitingAdvert) {
            setState(publicState.value.copy(isLoadingCta = false, isWaitingAdvert = false, isWaitingAdvertLong = false))
        }
    }

    /** The screen opened: the streak is loaded fresh, with the loading indicator. */
    fun onScreenOpened() {
        refreshStreak(isLoading = true)
    }

    /** Earn more: back to the start tab, where surveys and offers earn the streak's days. */
    fun onEarnClick() {
        appNavigator.navigateWithPopOptions(Screen.Surveys(), null)
    }

    /** The rewarded ad paid out: handled once, the streak is extended at the backend. */
    private suspend fun handleAdvertSuccess() {
        setState(publicState.value.copy(isAdvertSuccessHandled = true))
        runStreakRequest { extendStreakData() }
    }

    /**
     * One streak request of the CTA (start, claim, reset, extend): the CTA shows loading while it
     * runs; the backend's streak replaces the shown one, a failure shows the error dialog.
     */
    internal suspend fun runStreakRequest(request: suspend StreakUseCase.() -> Streak) {
        setState(publicState.value.copy(isLoadingCta = true))
        runCatching { streakUseCase.request() }
            .onSuccess { setState(publicState.value.copy(isLoadingCta = false, streak = it)) }
            .onFailure { error ->
                setState(publicState.value.copy(isLoadingCta = false))
                messageFactory.create(error)?.let { dialogManager.showDialog(it) }
            }
    }

    fun showStreakIntroduction() {
        viewModelScope.launch {
            // The flag is saved first, so the intro is offered only once, even after the screen is
            // recreated.
            dataStore.setStreakIntroductionShown(true)
            setState(publicState.value.copy(isStreakIntroducable = false))
            appNavigator.navigateToStreakIntroduction()
        }
    }
}

// The routines the screen's click actions launch (StartClickAction, ClaimClickAction,
// ResetClickAction, ExtendClickAction, PlaySoundAction) and the extensions' bodies.

internal suspend fun onStartClickRoutine(viewModel: StreakViewModel) = viewModel.runStreakRequest { startStreakData() }

internal suspend fun onClaimClickRoutine(viewModel: StreakViewModel) = viewModel.runStreakRequest { claimStreakData() }

internal suspend fun onResetClickRoutine(viewModel: StreakViewModel) = viewModel.runStreakRequest { resetStreakData() }

/**
 * Extend (a lost streak) by a rewarded ad: with FairBid started and the placement's ad available
 * the wait starts and the init's combine shows the ad; otherwise the failure dialog.
 */
internal fun onExtendClickRoutine(viewModel: StreakViewModel) = with(viewModel) {
    val placementId = digitalTurbineAdsManager.placementId
    if (placementId != null && digitalTurbineAdsManager.initStatus.value == SdkIntegrationStatus.INITIALIZED &&
        Rewarded.isAvailable(placementId)
    ) {
        setState(publicState.value.copy(isWaitingAdvert = true))
    } else {
        showRewardedAdsFailure()
    }
}

internal fun onPlaySoundRoutine(viewModel: StreakViewModel, sound: Sound) = viewModel.soundManager.play(sound)

/** A lost streak's advert: the STREAK placement's advert starts FairBid for the signed-in user. */
internal suspend fun StreakViewModel.initAdvertRoutine() {
    val advert = runCatching { introUseCase.getAdverts() }.getOrNull()
        ?.data?.firstOrNull { it.placementType == AdvertPlacementType.STREAK } ?: return
    digitalTurbineAdsManager.init(dialogManager.host, dataStore.getData().session?.user, advert)
}


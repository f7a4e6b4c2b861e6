package com.galdavex.android.ui.main.streak

import androidx.lifecycle.viewModelScope
import com.fyber.fairbid.ads.Rewarded
import com.galdavex.android.R
import com.galdavex.android.dialog.sharekit.ShareKitDialog
import com.galdavex.android.dialog.sharekit.createDialog
import com.galdavex.android.dto.ImageWrapper
import com.galdavex.android.dto.PawnsImageSource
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

class StreakViewModel internal constructor(
    private val streakUseCase: StreakUseCase,
    val appNavigator: AppNavigator,
    sessionManager: SessionManager,
    private val dialogManager: DialogManager,
    private val messageFactory: ErrorDialogFactory,
    private val digitalTurbineAdsManager: DigitalTurbineAdsManager,
    private val introUseCase: AdvertUseCase,
    private val dataStore: PreferenceStore,
    private val soundManager: AudioPlayer,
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
            // While a refresh runs, the CTA is shown as loading instead of opening the dialog.
            if (currentState.isLoadingRefresh) {
                setState(currentState.copy(isLoadingCta = true))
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
            // With no share data yet, the CTA stays in its loading state.
            setState(currentState.copy(isLoadingCta = true))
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
                runCatching { streakUseCase.getStreakData() }.onSuccess {
                    setState(
                        publicState.value.copy(
                            isLoadingRefresh = false,
                            streak = it
                        )
                    )
                }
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

/*
 * Runs the spin-the-wheel screen by holding a SpinTheWheelState and rebuilding it from the use
 * case's wheel flows, the ads manager's banner and SDK status, and stored gems, all collected in
 * viewModelScope from init. Loading wheels toggles isLoadingWheels, which in turn hides or shows
 * the open-wheel button. openSpinTheWheel waits for loading to end before running
 * OpenSpinTheWheelAction. claimWheelItem charges a chosen item's gems and claims it, then
 * refreshes the list. It then either stores the claimed result or refunds the gems, navigates back
 * and shows an error dialog. Failures other than cancellation are logged, not thrown.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.dto.wheel.WheelItem
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.DigitalTurbineAdsManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.AudioPlayer
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.AdvertUseCase
import com.galdavex.android.usecase.BalanceUseCase
import com.galdavex.android.usecase.GemsUseCase
import com.galdavex.android.usecase.SpinTheWheelUseCase
import timber.log.Timber
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Dependencies are internal, which lets same-module helpers handed this view model, such as
 * OpenSpinTheWheelAction, reach them.
 */
class SpinTheWheelViewModel internal constructor(
    internal val balanceUseCase: BalanceUseCase,
    internal val wheelUseCase: AdvertUseCase,
    internal val spinTheWheelUseCase: SpinTheWheelUseCase,
    internal val gemsUseCase: GemsUseCase,
    internal val dataStore: PreferenceStore,
    internal val sessionManager: SessionManager,
    internal val soundManager: AudioPlayer,
    internal val appNavigator: AppNavigator,
    internal val dialogManager: DialogManager,
    internal val resourceManager: ErrorDialogFactory,
    internal val digitalTurbineAdsManager: DigitalTurbineAdsManager,
) : BaseViewModel<SpinTheWheelState>(SpinTheWheelState()) {

    internal var job: Job? = null

    init {
        spinTheWheelUseCase.selectedWheel.onEach {
            setState(state.value.copy(lastWheelsRefresh = it))
        }.launchIn(viewModelScope)

        spinTheWheelUseCase.wheels.onEach {
            // Each new list replaces both the displayed items and the full list.
            setState(state.value.copy(wheelItems = it, allWheelItems = it))
        }.launchIn(viewModelScope)

        // The free timed spin takes a shown video slot's place (SpinTheWheelItemsUpdater); each
        // list restarts the reload timer of the next spin (SpinTheWheelVideoTimer).
        spinTheWheelUseCase.wheels.onEach(SpinTheWheelItemsUpdater(this)).launchIn(viewModelScope)
        spinTheWheelUseCase.wheels.onEach(SpinTheWheelVideoTimer(this)).launchIn(viewModelScope)

        spinTheWheelUseCase.wheels.onEach {
            // Claiming is enabled only for a non-null, non-empty list; null or empty gives false.
            setState(state.value.copy(isClaimEnabled = it?.isNotEmpty() == true))
        }.launchIn(viewModelScope)

        // Only changes of isLoadingWheels pass, so the setState below, which keeps that flag as it
        // is, does not retrigger this collector; the button shows exactly when loading is false.
        state.distinctUntilChangedBy { it.isLoadingWheels }
            .onEach {
                setState(it.copy(isOpenWheelButtonVisible = !it.isLoadingWheels))
            }.launchIn(viewModelScope)

        digitalTurbineAdsManager.bannerLoaded.onEach {
            setState(state.value.copy(isAdvertVisible = it))
        }.launchIn(viewModelScope)

        // The shown tiles changed: with a video slot the WHEEL advert starts the ads SDK
        // (SpinTheWheelAdsLauncher).
        state.distinctUntilChangedBy { it.wheelItem to it.wheelItemSecondary }
            .onEach(SpinTheWheelAdsLauncher(this))
            .launchIn(viewModelScope)

        // The video spin waits while the ads SDK is not initialized (SpinTheWheelSdkStatusUpdater).
        digitalTurbineAdsManager.initStatus.filterNotNull()
            .onEach(SpinTheWheelSdkStatusUpdater(this))
            .launchIn(viewModelScope)

        // The balance download runs in its own coroutine, so init does not wait for it.
        loadGems()

        dataStore.dataStore.data.map { it.gems }
            .onEach(SpinTheWheelGemsUpdater(this))
            .launchIn(viewModelScope)
    }

    private fun loadGems() {
        viewModelScope.launch {
            try {
                balanceUseCase.downloadBalance(force = false)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine ends when the scope is cleared; any
                // other error is only logged and leaves the screen usable.
                throw e
            } catch (e: Throwable) {
                Timber.i(e)
            }
        }
    }

    internal suspend fun claimWheelItem(spinResult: WheelItem?) {
        // A null result has nothing to claim: the screen is left and an error dialog with no cause
        // is shown, with no state change and no gem charge.
        if (spinResult == null) {
            AppNavigator.navigateBack(appNavigator)
            val errorDialog = resourceManager.errorDialog(null)
            dialogManager.showDialog(errorDialog)
            return
        }
        // The spinner shows and the open button hides while the claim is in flight.
        setState(state.value.copy(isLoadingSpinning = true, isOpenWheelButtonVisible = false))

        // Gems are taken before the claim and given back at the end if the claim fails.
        if (spinResult.isGemsRequired) {
            // Example: with gemsRequired 50 this adds -50, and the failure path adds 50 back, for
            // a net change of zero.
            gemsUseCase.addGems(-spinResult.gemsRequired)
        }

        // Timeouts count as failures; any other cancellation is rethrown
        val claimResult = try {
            Result.success(spinTheWheelUseCase.claimWheelSpin(spinResult.id))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // The failure is logged here and also kept in claimResult to explain the error dialog.
        claimResult.exceptionOrNull()?.let { Timber.i(it) }
        val claimedWheel = claimResult.getOrNull()

        // The list is refreshed with force even after a failed claim, and its own failure is kept
        // apart for the error dialog.
        val itemsResult = try {
            Result.success(spinTheWheelUseCase.updateWheels(isForced = true))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        itemsResult.exceptionOrNull()?.let { Timber.i(it) }
        val items = itemsResult.getOrNull()

        // The claim must succeed; otherwise the failure path below runs and refunds the gems.
        if (claimedWheel != null) {
            setState(
                state.value.copy(
                    wheelItems = items ?: state.value.wheelItems,
                    isLoadingSpinning = false,
                    isOpenWheelButtonVisible = false,
                    isClaimEnabled = false,
                    isAdvertVisible = false,
                    spinResult = claimedWheel
                )
            )
            return
        }
        setState(
            state.value.copy(
                isLoadingSpinning = false,
                isOpenWheelButtonVisible = false,
                isClaimEnabled = false,
                isAdvertVisible = false,
                spinResult = null
            )
        )
        if (spinResult.isGemsRequired) {
            gemsUseCase.addGems(spinResult.gemsRequired)
        }
        AppNavigator.navigateBack(appNavigator)
        // The claim error comes first; if the claim gave null without an exception, the refresh
        // error, or null, is passed instead.
        val errorDialog = resourceManager.errorDialog(
            claimResult.exceptionOrNull() ?: itemsResult.exceptionOrNull()
        )
        dialogManager.showDialog(errorDialog)
    }

    internal fun loadWheels() {
        viewModelScope.launch {
            // The flag is cleared after any non-cancellation outcome of the refresh, and
            // isOpenWheelButtonVisible follows it through the collector in init.
            setState(state.value.copy(isLoadingWheels = true))
            try {
                spinTheWheelUseCase.updateWheels(isForced = false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Timber.i(e)
            }
            setState(state.value.copy(isLoadingWheels = false))
        }
    }

    internal fun openSpinTheWheel() {
        viewModelScope.launch {
            // Wait until the wheels have finished loading
            state.map { it.isLoadingWheels }
                .filter { !it }
                .first()
            setState(state.value.copy(isOpenWheelButtonVisible = true))
            // The action receives this view model and runs in this coroutine, after the button has
            // been made visible.
            OpenSpinTheWheelAction(this@SpinTheWheelViewModel).run()
        }
    }

    companion object {
        /** Where the wheel is: back at Idle once a finished spin's reward has been handed out. */
        enum class SpinState { Idle }
    }
}

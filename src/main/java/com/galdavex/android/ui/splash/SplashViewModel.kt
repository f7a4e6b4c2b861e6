/*
 * Drives the splash screen by launching several independent coroutines in viewModelScope on
 * creation and collecting the GrowthBook initialized values and the stored initialFlow. State
 * changes copy state.value and pass the copy to setState, which keeps flags set elsewhere.
 * updateAppConfigAndNavigate reloads the config, then shows a maintenance, update, no-network or
 * error dialog, or goes on loading data.
 */
package com.galdavex.android.ui.splash

import androidx.lifecycle.viewModelScope
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.manager.AudioPlayer
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.AgreementsUseCase
import com.galdavex.android.usecase.ConfigUseCase
import com.galdavex.android.usecase.LogoutUseCase
import com.galdavex.android.usecase.GridUseCase
import com.galdavex.android.usecase.UserUseCase
import com.galdavex.android.utils.NavigationHelper
import net.dalvirio.ClockProvider
import com.galdavex.android.dialog.BaseDialogFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import app.ui.dialog.BaseViewModel

/**
 * The first state has all flags false, all data null and splashTimeAtLeast of 3000L.
 */
class SplashViewModel internal constructor(
    growthBookManager: GrowthBookManager,
    internal val configUseCase: ConfigUseCase,
    internal val initialFlowUseCase: UserUseCase,
    internal val gridUseCase: GridUseCase,
    internal val dialogManager: DialogManager,
    internal val appNavigator: AppNavigator,
    internal val networkStatus: ClockProvider,
    internal val analyticsManager: AnalyticsManager,
    internal val sessionManager: SessionManager,
    internal val settingsUseCase: AgreementsUseCase,
    internal val soundManager: AudioPlayer,
    internal val preferenceStore: PreferenceStore,
    internal val userUseCase: LogoutUseCase,
    internal val resourceHelper: NavigationHelper
) : BaseViewModel<SplashState>(
    initialState = SplashState(
        isUserLoaded = false,
        isConfigLoaded = false,
        isGrowthBookLoaded = false,
        isAppGridsLoaded = false,
        isAgreementsLoaded = false,
        isInitialFlowLoaded = false,
        isWaitedEnough = false,
        userNickname= null,
        isCustomSplashActive = false,
        customSplashAnimations = null,
        initialFlow = null,
        splashTimeAtLeast = 3000L,
        agreements = null
    )
) {
    /**
     * The three launches run concurrently, so they can finish in any order, but
     * applySettingsToState runs only after runStartupChecks returns because both share one
     * coroutine.
     */
    init {
        viewModelScope.launch {
            runStartupChecks()
            applySettingsToState()
        }

        viewModelScope.launch {
            loadRequiredData()
        }

        // isWaitedEnough is set only after waitForSplashTimeout returns, so allLoaded stays false
        // until then even if every load finishes first.
        viewModelScope.launch {
            waitForSplashTimeout()
            setState(
                state.value.copy(isWaitedEnough = true)
            )
        }

        growthBookManager.initialized.value
            .onEach { initialized -> onGrowthBookLoaded(initialized) }
            .launchIn(viewModelScope)

        // The store's data flow emits whenever any preference changes, so distinctUntilChanged
        // lets onInitialFlowReceived run only when initialFlow itself changes.
        preferenceStore.dataStore.data
            .map { it.initialFlow }
            .distinctUntilChanged()
            .onEach { initialFlow -> onInitialFlowReceived(initialFlow) }
            .launchIn(viewModelScope)

    }

    internal fun showErrorModal() {
        dialogManager.showDialog(BaseDialogFragment.create(ConfluenceScreenKeys.ModalErrorConfig, noConfigDialogContent(this)))
    }

    /**
     * These entry points launch their suspend work and return at once, so callers get no result or
     * completion signal.
     */
    fun navigateToApp() {
        viewModelScope.launch { navigateToAppFlow() }
    }

    fun onAnimationStart() {
        viewModelScope.launch { handleAnimationStart() }
    }

    fun retry() {
        viewModelScope.launch { updateAppConfigAndNavigate() }
    }

    fun openStore() {
        viewModelScope.launch { openUpdateStore()() }
    }

    suspend fun updateAppConfigAndNavigate() {
        // Clears dialogs from an earlier attempt before this attempt shows its own.
        dialogManager.dismissAllDialogs()
        val isOnline = networkStatus.status().isConnected()
        if (isOnline) {
            // A timeout counts as a failed load; any other cancellation is passed on.
            val configResult = try {
                Result.success(configUseCase.getAppConfig(true))
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            // On failure the error is logged, the config error dialog is shown and isConfigLoaded
            // stays false.
            configResult.exceptionOrNull()?.let { error ->
                Timber.i(error)
                showErrorModal()
                return
            }
            // This cannot throw, since a failure has already returned; its value goes unused
            // because the config is read from sessionManager next.
            configResult.getOrThrow()
            setState(state.value.copy(isConfigLoaded = true))

            val config = sessionManager.config
            // Maintenance is checked first, so an available update is not offered during
            // maintenance; loadRequiredData runs only when neither applies.
            when {
                config.maintenance.isActive -> {
                    val message = config.maintenance.reason
                    val dialog = BaseDialogFragment.create(ConfluenceScreenKeys.ModalMaintenance, maintenanceDialogContent(message))
                    dialogManager.showDialog(dialog)
                }

                config.update.isAvailable -> {
                    val forceUpdate = config.update.isForced
                    val reason = config.update.reason
                    val dialog = BaseDialogFragment.create(ConfluenceScreenKeys.ModalUpdate, updateDialogContent(reason, this, forceUpdate))
                    dialogManager.showDialog(dialog)
                }
                else ->
                    loadRequiredData()
            }
            // Returning here means the no-network dialog below appears only on the offline path.
            return
        }
        val dialog = BaseDialogFragment.create(ConfluenceScreenKeys.ModalNoNetworkError, noInternetDialogContent(this))
        dialogManager.showDialog(dialog)
    }
}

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
import com.galdavex.android.usecase.GetSessionUseCase
import com.galdavex.android.usecase.GridUseCase
import com.galdavex.android.usecase.UserUseCase
import com.galdavex.android.utils.DateFormatter
import connectivity.ClockProviderHolder
import app.webview.BaseDialogFragment2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.AppLogger
import app.ui.dialog.BaseViewModel

class SplashViewModel(
    growthBookManager: GrowthBookManager,
    internal val configUseCase: ConfigUseCase,
    internal val initialFlowUseCase: UserUseCase,
    internal val gridUseCase: GridUseCase,
    internal val dialogManager: DialogManager,
    internal val appNavigator: AppNavigator,
    internal val networkStatus: ClockProviderHolder,
    internal val analyticsManager: AnalyticsManager,
    internal val sessionManager: SessionManager,
    internal val settingsUseCase: AgreementsUseCase,
    internal val soundManager: AudioPlayer,
    internal val dataStore : PreferenceStore,
    internal val userUseCase: GetSessionUseCase,
    internal val resourceHelper : DateFormatter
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
    init {
        viewModelScope.launch {
            // Both branches set isUserLoaded, so a failed user load never blocks allLoaded; an
            // empty or missing nickname falls back to the resource string.
            userUseCase.getUser(false).fold(
                execute = {
                    val nickname = if (it.nickname.isEmpty()) resourceHelper.stringFromResources(
                        com.galdavex.android.R.string.filmora_user) else   it.nickname
                    setState(
                        state.value.copy(
                            isUserLoaded = true,
                            userNickname = nickname)
                    )
                },
                failure = {
                    setState(
                        state.value.copy(
                            isUserLoaded = true,
                            userNickname = resourceHelper.stringFromResources(
                                com.galdavex.android.R.string.filmora_user))
                    )
                }
            )
        }

        viewModelScope.launch {
            loadRequiredData()
        }

        viewModelScope.launch {
            setState(
                state.value.copy(
                    isAgreementsLoaded = true,
                    agreements = settingsUseCase.getAgreements(false)
                )
            )
        }

        viewModelScope.launch {
            // Minimum splash time; it matches the 3000L initial splashTimeAtLeast, so change both
            // together.
            delay(3000)
            setState(
                state.value.copy(isWaitedEnough = true)
            )
        }

        // Only a true emission sets the flag; a later false never clears it.
        growthBookManager.initialized
            .distinctUntilChangedBy { it }
            .onEach { initialized ->
                if (initialized) {
                    setState(state.value.copy(isGrowthBookLoaded = true))
                }
            }
            .launchIn(viewModelScope)

        // The first emission marks the flow loaded even when initialFlow is null; later distinct
        // values only replace initialFlow.
        dataStore.storage.appSettings
            .map { it.initialFlow }
            .distinctUntilChanged()
            .onEach { initialFlow -> setState(state.value.copy(isInitialFlowLoaded = true,
                initialFlow = initialFlow)) }
            .launchIn(viewModelScope)

    }

    private fun dismissAndLog(msg: String) {
        dialogManager.dismissAllDialogs()
    }

    private fun showErrorModal() {
        val dialog = BaseDialogFragment2.create(ConfluenceScreenKeys.ModalErrorConfig) {
            SplashDialogContent(
                title = "errorModalContentTitle",
                subtitle = "errorModalContentSubtitle",
                confirmText = "errorModalConfirmButtonText",
                cancelText = "errorModalCancelButtonText",
                onConfirmClick = {
                    dismissAndLog(ConfluenceScreenKeys.ModalErrorConfig.confirmButtonText)
                },
                onCancelClick = {
                    dismissAndLog(ConfluenceScreenKeys.ModalErrorConfig.cancelButtonText)
                    dialogManager.dismissAllDialogs()
                }
            )
        }

        dialogManager.showDialog(dialog)
    }

    /**
     * Returns at once, since the fetch runs in its own coroutine. A failed fetch still sets
     * isAppGridsLoaded so the splash is not held, and this runs both from init and after a good
     * config.
     */
    private fun loadRequiredData() {
        viewModelScope.launch {
            runCatching {
                gridUseCase.getAppGrids(false)
            }.onFailure { throwable ->
                setState(state.value.copy(isAppGridsLoaded = true))
                throwable.printStackTrace()
            }.onSuccess {
                setState(state.value.copy(isAppGridsLoaded = true))
            }
        }
    }
    suspend fun updateAppConfigAndNavigate() {
        // Closing open dialogs first stops retries from the no-network dialog stacking modals.
        dialogManager.dismissAllDialogs()
        // When offline, the config request is skipped and the no-network dialog is shown; its
        // confirm button reruns this method.
        val isOnline = networkStatus.current().isConnected()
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

            // On failure isConfigLoaded stays false, so allLoaded stays false and only the error
            // modal is shown.
            configResult.exceptionOrNull()?.let { error ->
                AppLogger.i(error)
                showErrorModal()
                return
            }
            configResult.getOrThrow()
            setState(state.value.copy(isConfigLoaded = true))

            val config = sessionManager.config
            // Maintenance is checked before update, so at most one of these dialogs is shown;
            // neither branch reloads grids.
            when {
                config.maintenance.isAvailable -> {
                    val message = config.maintenance.message
                    val dialog = BaseDialogFragment2.create(ConfluenceScreenKeys.ModalMaintenance) {
                        SplashDialogContent(
                            title = message
                        )
                    }
                    dialogManager.showDialog(dialog)
                }

                config.update.isAvailable -> {
                    // Passed through to the dialog, which decides whether the update can be
                    // skipped.
                    val forceUpdate = config.update.isForced
                    val reason = config.update.reason
                    val dialog = BaseDialogFragment2.create(ConfluenceScreenKeys.ModalUpdate) {
                        SplashUpdateDialog(
                            message = reason,
                            forceUpdate = forceUpdate,
                            onConfirmClick = {
                                soundManager.stop()
                                dismissAndLog(ConfluenceScreenKeys.ModalUpdate.confirmButtonText)
                                val link = if (isInstalledFromHuawei())
                                    HUAWEI_LINK else
                                    androidLink
                                appNavigator.openUrl(
                                    url = link,
                                    screenKey = ConfluenceScreenKeys.ModalUpdate,
                                    isInternal = false
                                )
                            },
                            onCancelClick = {
                                dismissAndLog(ConfluenceScreenKeys.ModalUpdate.cancelButtonText)
                            }

                        )
                    }
                    dialogManager.showDialog(dialog)
                }
                else ->
                    loadRequiredData()
            }
            return
        }
        val dialog = BaseDialogFragment2.create(ConfluenceScreenKeys.ModalNoNetworkError) {
            SplashDialogContent(
                title = "errorConfigModalContentTitle",
                subtitle = "errorConfigModalContentSubtitle",
                confirmText = "errorConfigModalConfirmButtonText",
                cancelText = "errorConfigModalCancelButtonText",
                onConfirmClick = {
                    dismissAndLog(ConfluenceScreenKeys.ModalNoNetworkError.confirmButtonText)
                    viewModelScope.launch { updateAppConfigAndNavigate() }
                },
                onCancelClick = {
                    dismissAndLog(ConfluenceScreenKeys.ModalNoNetworkError.cancelButtonText)
                    dialogManager.dismissAllDialogs()
                }
            )
        }
        dialogManager.showDialog(dialog)
    }
}

/*
 * Runs the launch screen. At creation it starts two independent coroutines: one shows the loader
 * after 2.5 seconds, and the other records device info and a first-launch or app-updated event by
 * comparing the stored app version with "1.1.5". checkForUpdateOrNavigate shows a retry sheet when
 * offline. When online, it fetches the remote version and either shows an update sheet or opens
 * MainActivity. Dialogs and navigation both rely on the DialogManager's current activity.
 */
package com.galdavex.android.activity

import android.os.Build
import androidx.lifecycle.viewModelScope
import com.galdavex.android.R
import com.galdavex.android.base.BaseViewModel
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.analytics.AnalyticsEvent
import com.galdavex.android.manager.analytics.AnalyticsManager
import com.galdavex.android.preference.PawnsDataStore
import com.galdavex.android.usecase.SplashUseCase
import com.galdavex.android.utils.DeviceUtils
import com.galdavex.android.utils.ShareUtils
import com.galdavex.android.widget.GeneralBottomSheetScreenResources
import connectivity.ConnectivityChecker
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.ErrorLog

class LauncherViewModel(
    private val splashUseCase: SplashUseCase,
    private val dialogManager: DialogManager,
    private val networkChecker: ConnectivityChecker,
    private val analyticsManager: AnalyticsManager,
    private val dataStore: PawnsDataStore
) : BaseViewModel<LauncherViewModel.State>(State()) {

    data class State(val isLoaderVisible: Boolean = false)

    init {
        viewModelScope.launch {
            // The loader appears only if the ViewModel is still alive after 2500 ms, because
            // clearing it cancels viewModelScope and this delay with it.
            delay(2500)
            setState(currentState.copy(isLoaderVisible = true))
        }
        viewModelScope.launch {
            try {
                if (DeviceUtils.shouldReportDevice()) {
                    analyticsManager.track(AnalyticsEvent.DeviceInfo("${Build.MANUFACTURER} ${Build.MODEL} ${Build.PRODUCT}"))
                }
                val user = dataStore.readSettings()
                // A null stored version counts as a first launch. Any other value that differs
                // from "1.1.5" counts as an update. In both cases the new version is saved before
                // tracking, so each event fires once per version.
                if (user.appVersion == null) {
                    dataStore.edit { copy(appVersion = "1.1.5") }
                    analyticsManager.track(AnalyticsEvent.FirstLaunch)
                } else if (dataStore.readSettings().appVersion != "1.1.5") {
                    dataStore.edit { copy(appVersion = "1.1.5") }
                    analyticsManager.track(AnalyticsEvent.AppUpdated())
                }
            } catch (e: TimeoutCancellationException) {
                // Timeouts are ignored
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine really stops. The
                // TimeoutCancellationException catch must stay above this one, since that type is
                // a subclass of CancellationException.
                throw e
            } catch (e: Throwable) {
                // Failures while tracking the launch are ignored
            }
        }
    }

    fun checkForUpdateOrNavigate() {
        // When offline, the Try again button calls this method again, so the check repeats until a
        // connection exists.
        if (networkChecker.connectionState.isConnected.not()) {
            val dialog = PawnsBottomSheetDialog.newInstance {
                GeneralBottomSheetScreenResources(
                    onDismiss = it::dismissAllowingStateLoss,
                    titleResId = R.string.error_general_title,
                    descriptionResId = R.string.error_need_internet,
                    imageResId = R.drawable.il_failure,
                    positiveButton = BottomSheetButton.TextButton.ButtonClickTask(
                        R.string.common_try_again
                    ) { checkForUpdateOrNavigate() },
                )
            }.apply {
                // The sheet cannot be dismissed by tapping outside or pressing back, so retrying
                // is the only way forward.
                isCancelable = false
            }
            dialogManager.show(dialog)
        } else {
            viewModelScope.launch {
                // Failures are turned into a Result so that success and error share one handling
                // path below. Cancellation is still rethrown.
                val result = try {
                    Result.success(splashUseCase.getAppUpdate())
                } catch (e: TimeoutCancellationException) {
                    Result.failure(e)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result.onSuccess { response ->
                    // Versions are compared as numbers with the dots removed
                    val localVersion = "1.1.5".replace(".", "").toIntOrNull()
                    // Removing the dots turns "1.1.5" into 115 and a remote "1.2.0" into 120.
                    // Since 115 < 120, the update sheet is shown. A version that does not parse
                    // gives null and leads straight to navigation.
                    val remoteVersion = response.version.replace(".", "").toIntOrNull()
                    if (localVersion != null && remoteVersion != null && localVersion < remoteVersion) {
                        val isForced = response.force
                        val dialog = PawnsBottomSheetDialog.newInstance {
                            GeneralBottomSheetScreenResources(
                                onDismiss = it::dismissAllowingStateLoss,
                                titleResId = R.string.update,
                                descriptionResId = R.string.splash_update_description,
                                imageResId = R.drawable.il_update,
                                positiveButton = BottomSheetButton.TextButton.ButtonClickTask(R.string.update) {
                                    // Tapping Update opens the store but neither dismisses the
                                    // sheet nor navigates. This keeps the user on the launcher.
                                    dialogManager.activity?.let { activity ->
                                        ShareUtils.openStore(activity)
                                    }
                                },
                                secondaryButton = when (isForced) {
                                    // For a forced update there is no Ignore button, so the store
                                    // is the only way forward.
                                    true -> BottomSheetButton.NONE
                                    else -> BottomSheetButton.TextButton.ButtonClickTask(R.string.common_ignore) {
                                        navigateToMain()
                                    }
                                },
                            )
                        }.apply {
                            isCancelable = false
                        }
                        dialogManager.show(dialog)
                    } else {
                        navigateToMain()
                    }
                }.onFailure {
                    // Any fetch error is logged and then skipped, so the launcher still moves on
                    // to the main screen.
                    ErrorLog.logError(it)
                    navigateToMain()
                }
            }
        }
    }

    private fun navigateToMain() {
        // If no activity is attached, nothing is started.
        dialogManager.activity?.run {
            startActivity(MainActivity.newIntent(this))
        }
    }
}

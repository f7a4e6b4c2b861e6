package com.galdavex.android.ui.splash

import android.os.Build
import com.galdavex.android.BuildConfig
import com.galdavex.android.analytics.PredefinedEvents
import com.galdavex.android.analytics.dispatchEvent
import com.galdavex.android.utils.DeviceUtils2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * These checks are best effort. Any error is swallowed, except a non-timeout cancellation, so
 * startup goes on.
 */
internal suspend fun SplashViewModel.runStartupChecks() {
    try {
        if (DeviceUtils2.isEmulator()) {
            analyticsManager.dispatchEvent(
                PredefinedEvents(
                    "${Build.MANUFACTURER} ${Build.MODEL} ${Build.PRODUCT}",
                    18,
                ),
            )
        }

        // On first run, only the current version is recorded and the version event below is
        // skipped.
        if (preferenceStore.getData().appVersion == null) {
            preferenceStore.edit { it.appVersion = BuildConfig.VERSION_NAME }
            return
        }

        // Any stored version other than this literal is replaced with the current one, and an
        // event is sent.
        if (preferenceStore.getData().appVersion != "1.63.0") {
            preferenceStore.edit { it.appVersion = BuildConfig.VERSION_NAME }
            analyticsManager.dispatchEvent(PredefinedEvents())
        }
    } catch (e: TimeoutCancellationException) {
    } catch (ce: CancellationException) {
        // The timeout catch must stay first because a timeout is also a CancellationException.
        throw ce
    } catch (e: Throwable) {
    }
}

package com.galdavex.android.ui.splash

import android.os.Build
import com.galdavex.android.BuildConfig
import com.galdavex.android.analytics.PredefinedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.ui.stories.StoriesCollection
import com.galdavex.android.utils.isEmulator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * These checks are best effort. Any error is swallowed, except a non-timeout cancellation, so
 * startup goes on.
 */
internal suspend fun SplashViewModel.runStartupChecks() {
    try {
        if (isEmulator()) {
            AnalyticsManager.dispatchEvent(
                analyticsManager,
                PredefinedEvents(
                    "${Build.MANUFACTURER} ${Build.MODEL} ${Build.PRODUCT}",
                    18,
                ),
            )
        }

        // On first run, only the current version is recorded (with every What's New story marked
        // seen, so a fresh install is not offered them) and the version event below is skipped.
        if (preferenceStore.getData().appVersion == null) {
            preferenceStore.edit {
                it.copy(
                    appVersion = BuildConfig.VERSION_NAME,
                    // Stories are keyed by enum constant name.
                    seenStories = it.seenStories + StoriesCollection.WhatsNew.stories.map { story -> story.name },
                )
            }
            return
        }

        // Any stored version other than the current one is replaced with the current one, and an
        // event is sent.
        if (preferenceStore.getData().appVersion != BuildConfig.VERSION_NAME) {
            preferenceStore.edit { it.copy(appVersion = BuildConfig.VERSION_NAME) }
            AnalyticsManager.dispatchEvent(analyticsManager, PredefinedEvents())
        }
    } catch (e: TimeoutCancellationException) {
    } catch (ce: CancellationException) {
        // The timeout catch must stay first because a timeout is also a CancellationException.
        throw ce
    } catch (e: Throwable) {
    }
}

/*
 * Builds and fans out analytics events to Firebase and the other connected SDKs, and keeps the
 * current user id. `initialize` turns on Firebase collection, starts two background coroutines,
 * then sets up Singular, Facebook and TikTok. `setUserId` pushes the id to each identity service
 * and stores it in `userId`. `dispatchEvent` reads `userId` to tag Firebase events.
 * `trackOnUiThread` and the `track` extension both send generated events through `dispatchEvent`.
 */
package com.galdavex.android.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.galdavex.android.AppCoroutineScope
import com.galdavex.android.dto.AnalyticsServices
import com.galdavex.android.manager.AirbridgeManager
import com.galdavex.android.manager.FacebookManager
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.manager.GrowthBookSync
import com.galdavex.android.manager.IterableManager
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.SingularManager
import com.galdavex.android.manager.TikTokManager
import com.uxcam.UXCam
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Sends analytics events to the connected analytics services.
 */
class AnalyticsManager(
    internal val context: Context,
    private val devManager: GrowthBookSync,
    internal val iterableManager: IterableManager,
    private val facebookManager: FacebookManager,
    private val growthBookManager: GrowthBookManager,
    internal val sessionManager: SessionManager,
    private val singularManager: SingularManager,
    private val airbridgeManager: AirbridgeManager,
    private val tiktokManager: TikTokManager,
) {
    @JvmField
    var userId: String? = null
    var referrerCode: String? = null
    var deviceHash: String? = null

    /**
     * `FirebaseApp.initializeApp` comes first because the Firebase analytics and Crashlytics calls
     * below need the default app. The two coroutines are not awaited, so this method returns
     * before they finish.
     */
    fun initialize() {
        FirebaseApp.initializeApp(context)
        Firebase.analytics.setAnalyticsCollectionEnabled(true)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        AppCoroutineScope.launch {
            initializeAppInstanceId()
        }
        AppCoroutineScope.launch {
            configureIterable()
        }
        // Only a Singular failure is caught and recorded here. A failure in Facebook or TikTok
        // setup propagates to the caller.
        try {
            singularManager.initialize(context)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        facebookManager.initialize(context)
        tiktokManager.initialize(context)
    }

    /**
     * Logs an app event.
     */
    fun trackEvent(event: AnalyticsEvent2) {
        // Sends to Firebase only, without the user tag that `dispatchEvent` adds. Null extras
        // become an empty Bundle.
        Firebase.analytics.logEvent(event.name, event.extras ?: Bundle(0))
    }

    fun trackOnUiThread(activity: Activity?, event: AnalyticsGeneratedEvents) {
        // The event is dropped silently when there is no activity, or when a ScreenView has no
        // screen name.
        if (activity == null || (event is AnalyticsGeneratedEvents.ScreenView && event.screenName == null)) {
            return
        }
        activity.runOnUiThread { event.track(this) }
    }

    fun reportException(e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        Timber.e(e)
    }

    fun setUserId(id: String) {
        Firebase.analytics.setUserId(id)
        FirebaseCrashlytics.getInstance().setUserId(id)
        AirbridgeManager.setUserId(id)
        singularManager.setUserId(id)
        iterableManager.logStoredEvents(id)
        UXCam.setUserIdentity(id)
        // The id is stored after it has been pushed to the services. From then on, `dispatchEvent`
        // adds it to Firebase events as `pawns_user_hash`.
        userId = id
    }

    companion object {
        @JvmStatic
        fun dispatchEvent(
            analyticsManager: AnalyticsManager,
            event: BundleEvent,
        ) {
            with(analyticsManager) {
                // The list always holds all six services, so every branch below runs for each
                // event.
                val services = listOf(
                    AnalyticsServices.FIREBASE,
                    AnalyticsServices.ITERABLE,
                    AnalyticsServices.SINGULAR,
                    AnalyticsServices.FACEBOOK,
                    AnalyticsServices.TIKTOK,
                    AnalyticsServices.UXCAM
                )
                if (services.contains(AnalyticsServices.FIREBASE)) {
                    // With null extras, a fresh empty Bundle is used, so the user hash is the only
                    // parameter. Reused `PredefinedEvents` constants with null extras therefore
                    // never collect keys across calls.
                    val bundle = event.extras ?: Bundle(0)
                    userId?.let { bundle.putString("pawns_user_hash", it) }
                    Firebase.analytics.logEvent(event.name, bundle)
                }
                if (services.contains(AnalyticsServices.ITERABLE)) {
                    iterableManager.logEvent(eventName = event.name, bundle = event.extras)
                }
                if (services.contains(AnalyticsServices.SINGULAR)) {
                    singularManager.logEvent(eventName = event.name, bundle = event.extras)
                }
                if (services.contains(AnalyticsServices.FACEBOOK)) {
                    facebookManager.logEvent(eventName = event.name, bundle = event.extras)
                }
                if (services.contains(AnalyticsServices.TIKTOK)) {
                    tiktokManager.logEvent(eventName = event.name, additional = event.extras)
                }
                if (services.contains(AnalyticsServices.UXCAM)) {
                    // UXCam receives only the event name, with no parameters.
                    UXCam.logEvent(event.name)
                }
            }
        }
    }
}

/**
 * Sends the event to every analytics service through the manager.
 */
fun AnalyticsGeneratedEvents.track(analyticsManager: AnalyticsManager) {
    // Wraps the generated event's name and params in a `PredefinedEvents` so it goes through the
    // same fan-out as other bundle events.
    AnalyticsManager.dispatchEvent(analyticsManager, PredefinedEvents(eventName, params))
}

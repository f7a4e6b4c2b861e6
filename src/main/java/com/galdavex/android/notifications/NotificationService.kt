/*
 * Handles push messages and token refreshes for the app. In onCreate, dependencies are pulled from
 * a lazily built Hilt service component before super.onCreate runs, so they are set before any
 * callback uses them. When a session user exists, onMessageReceived acts on the message. A
 * recognised "command" value starts coroutine work on AppCoroutineScope: an analytics event, a
 * stored splash config, or a stored command. Otherwise the message goes to Iterable first, and
 * NotificationHelper shows it only as a fallback. onNewToken re-registers with Iterable and stores
 * the new token in preferences.
 */
package com.galdavex.android.notifications

import androidx.core.os.bundleOf
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.galdavex.android.AppCoroutineScope
import com.galdavex.android.NotificationComponent
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.PredefinedEvents
import com.galdavex.android.dto.Command
import com.galdavex.android.dto.CommandData
import com.galdavex.android.dto.CommandType
import com.galdavex.android.dto.config.AppConfigSplash
import com.galdavex.android.extensions.CommandEditor
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.utils.NotificationUtil
import com.iterable.iterableapi.IterableFirebaseMessagingService
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableLogger
import java.time.Instant
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Handles incoming FCM messages and token refreshes.
 */
class NotificationService : FirebaseMessagingService(), GeneratedComponentManager<Any> {
    /**
     * Set in onCreate; reading these before then throws UninitializedPropertyAccessException.
     */
    lateinit var dataStore: PreferenceStore
    lateinit var analyticsManager: AnalyticsManager
    lateinit var notificationManager: NotificationHelper

    /**
     * Volatile makes the unlocked null check in generatedComponent see a manager published by
     * another thread.
     */
    @Volatile
    private var componentManager: ServiceComponentManager? = null

    private val lock = Any()
    private var injected = false

    /**
     * Double-checked locking creates at most one ServiceComponentManager, even when calls happen
     * at the same time.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("onMessageReceived: ${remoteMessage.data}")
        // When no session user exists, every message is dropped, including Iterable ones.
        val isLoggedIn = dataStore.getSettings().session?.user != null
        if (isLoggedIn) {
            try {
                // Looks up the CommandType whose type equals the "command" value. An absent or
                // unknown value gives null, which sends the message to the notification path.
                val command = CommandType.entries.firstOrNull { it.type == remoteMessage.data["command"] }
                // True only for the exact string "true". "True" or a missing key gives false.
                val cache = remoteMessage.data["keep"] == "true"
                val url = remoteMessage.data["url"]
                val campaignId = remoteMessage.data["campaign_id"]
                if (command != null) {
                    // The work runs later. Exceptions thrown inside this coroutine go to the
                    // scope's handling, not to the catch below.
                    AppCoroutineScope.launch {
                        // CHECK_PULSE and SET_SPLASH are handled inline. Every other command is
                        // wrapped with the cache flag, url and campaign id and written through
                        // CommandEditor.
                        when (command) {
                            CommandType.CHECK_PULSE -> {
                                // False unless both checks pass. A missing user or notifications
                                // object makes the second check false.
                                val isNotificationEnabled = NotificationUtil.isNotificationEnabled(applicationContext)
                                        && dataStore.getData().session?.user?.notifications?.isPushGeneralEnabled == true
                                AnalyticsManager.dispatchEvent(analyticsManager,
                                    PredefinedEvents("pulse_checked", bundleOf(
                                        "campaign_id" to campaignId,
                                        "push_notifications_enabled" to isNotificationEnabled
                                    ))
                                )
                            }
                            CommandType.SET_SPLASH -> {
                                // A missing or malformed timestamp becomes null instead of
                                // aborting the edit. A missing key passes null to Instant.parse,
                                // which throws, and the exception is caught.
                                val start = try { Instant.parse(remoteMessage.data["start"]) } catch (e: Exception) { null }
                                val end = try { Instant.parse(remoteMessage.data["end"]) } catch (e: Exception) { null }
                                val animationStartUrl = remoteMessage.data["animation_start_url"]
                                val animationLoopUrl = remoteMessage.data["animation_loop_url"]
                                val animationEndUrl = remoteMessage.data["animation_end_url"]
                                // Stores the upsell period and its animation URLs
                                dataStore.edit { it.copy(splash = AppConfigSplash(start, end, animationStartUrl, animationLoopUrl, animationEndUrl)) }
                            }
                            else -> dataStore.edit(CommandEditor(Command(command, cache, CommandData(url, campaignId)), 1))
                        }
                    }
                } else {
                    // The message is shown locally only when the Iterable SDK reports that it did
                    // not handle it.
                    if (!IterableFirebaseMessagingService.handleMessageReceived(this, remoteMessage)) {
                        val title = remoteMessage.notification?.title
                        val message = remoteMessage.notification?.body
                        // The data "url" becomes the tap link. Title and body may be null when the
                        // message has no notification part.
                        notificationManager.showNotification(title, message, url)
                    }
                }
            } catch (t: Throwable) {
                // Anything thrown on this thread is logged and not rethrown, so a malformed
                // message ends here.
                Timber.i(t)
            }
        }
    }

    override fun onNewToken(token: String) {
        try {
            IterableLogger.d("itblFCMMessagingService", "New Firebase Token generated: ${IterableFirebaseMessagingService.getFirebaseToken()}")
            // Failures are caught so that storing the token below still happens.
            IterableApi.getInstance().registerForPush()
        } catch (t: Throwable) {
            Timber.i(t)
        }
        Timber.d("FCM token $token")

        AppCoroutineScope.launch {
            // Stores the new FCM token
            dataStore.edit { it.copy(firebaseToken = token) }
        }
    }

    /**
     * The injected flag makes the field assignment run only once. It must run before
     * super.onCreate so that dependencies exist before any message callback.
     */
    override fun onCreate() {
        if (!injected) {
            injected = true
            // The cast throws ClassCastException if the generated component is not a
            // NotificationComponent.
            with(generatedComponent() as NotificationComponent) {
                val appComponent = appComponent
                dataStore = appComponent.preferenceProvider.get() as PreferenceStore
                analyticsManager = appComponent.analyticsManagerProvider.get() as AnalyticsManager
                notificationManager = appComponent.providerThirtyNine.get() as NotificationHelper
            }
        }
        super.onCreate()
    }
}

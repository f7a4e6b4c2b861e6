/*
 * Sets up app-wide services at process start and reacts when the whole app moves between
 * foreground and background. At creation it stores a device id in the session manager, builds the
 * GrowthBook client from attributes set beforehand, and starts background jobs that read
 * advertising and anonymous ids and update shortcuts. The Firebase token is first saved to the
 * preference store, and a separate collector on that store registers it once a session also
 * exists. On each return to the foreground it syncs the locale and, after at least an hour since
 * the last-seen time, reloads the config to check for maintenance.
 */
package com.galdavex.android

import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.work.Configuration
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.messaging.FirebaseMessaging
import com.facebook.appevents.AppEventsLogger
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnim
import com.galdavex.android.dto.config.GrowthBookAttribute
import com.galdavex.android.manager.AirbridgeManager
import com.galdavex.android.manager.AppShortcutManager
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.network.plugins.ApiBaseUrl
import com.galdavex.android.manager.GrowthBookRefreshListener
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.navigator.NavigateToScreen
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.ConfigUseCase
import com.galdavex.android.usecase.FirebaseUseCase
import com.galdavex.android.manager.GrowthBookNetworkDispatcher
import com.sdk.growthbook.GrowthBookSDK
import com.sdk.growthbook.model.GBContext
import com.sdk.growthbook.model.GBOptions
import com.sdk.growthbook.model.GBString
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Registered as a process lifecycle observer in onCreate, so onStateChanged runs for app-wide
 * foreground and background changes rather than per activity; it also supplies WorkManager's
 * configuration.
 */
class App: BaseApplication(), LifecycleEventObserver, Configuration.Provider {

    companion object {
        /**
         * Fallback for a null lastSeen in the elapsed-time sum, which the null check just before
         * it already rules out.
         */
        const val DEFAULT_INT = 0
    }

    // region Dependency Injection Properties
    @Inject
    lateinit var dataStore: PreferenceStore

    @Inject
    lateinit var sessionManager : SessionManager

    @Inject
    lateinit var airbridgeManager: AirbridgeManager

    @Inject
    lateinit var growthBookManager: GrowthBookManager

    @Inject
    lateinit var firebaseUseCase: FirebaseUseCase

    @Inject
    lateinit var configUseCase: ConfigUseCase

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var extraHelper: HiltWorkerFactory

    @Inject
    lateinit var appShortcutManager: AppShortcutManager
    // endregion

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                Timber.i("Application did enter foreground")
                sessionManager.loggedInFlow.value = false
                // Uses the first app-level locale set through AppCompatDelegate, or the system
                // default when none is set.
                val language = AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()
                if (language.toLanguageTag().isNotEmpty()) {
                    val currentLocale = sessionManager.localeFlow.value
                    if (currentLocale != null) {
                        // The locale flow is written only when it is unset or its language tag
                        // differs from the current one, so an unchanged locale is not written
                        // again.
                        if (currentLocale.toLanguageTag()
                                .orEmpty()
                                .equals(language.toLanguageTag()).not()
                        ) {
                            sessionManager.localeFlow.value = language
                        }
                    } else {
                        sessionManager.localeFlow.value = language
                    }
                }
                // While the splash screen is showing, the maintenance check is skipped, but the
                // locale sync above has already run.
                if (appNavigator.navController?.currentDestination?.hasRoute(Screen.Splash::class) == true) {
                    return
                }
                // 3600000 ms is one hour: with lastSeen at 10:00:00 and a start at 11:00:01,
                // elapsed is 3601000 ms, so the config is fetched again; at 10:59:59 nothing
                // happens.
                if (sessionManager.lastSeen != null && (System.currentTimeMillis() - (sessionManager.lastSeen
                        ?: DEFAULT_INT).toLong()) >= 3600000
                ) {
                    AppCoroutineScope.launch {
                        // Timeouts count as failures, any other cancellation is passed on
                        val result = try {
                            Result.success(
                                configUseCase.getAppConfig(
                                    false
                                )
                            )
                        } catch (e: TimeoutCancellationException) {
                            // TimeoutCancellationException is a subclass of CancellationException,
                            // so this catch must stay above the next one or timeouts would be
                            // rethrown instead of becoming failures.
                            Result.failure(e)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                        result.onSuccess {
                            // Only an active maintenance flag leads anywhere: navigation goes back
                            // to the splash screen with a fade; otherwise the fetched config is
                            // not used here.
                            if (it.maintenance.isActive) {
                                appNavigator.post(
                                    NavigateToScreen(
                                        appNavigator,
                                        Screen.Splash(
                                            ConfluenceScreenKeys.ScreenSplash,
                                            ScreenAnim.FADE
                                        )
                                    )
                                )
                            }
                        }.onFailure { throwable ->
                            Timber.e(throwable)
                        }
                    }
                }

            }

            Lifecycle.Event.ON_STOP -> {
                Timber.i("Application did enter background")
                // The two flows are set in opposite ways: false when the app comes to the
                // foreground, true when it goes to the background.
                sessionManager.loggedInFlow.value = true
                sessionManager.lastActive = System.currentTimeMillis()
            }

            else -> {
                Timber.d("Lifecycle event $event")
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        val deviceId = UniqueDeviceId.getId(applicationContext)

        //region: SessionManger initalise properties
        sessionManager.userId = deviceId
        // This local copy hides the injected property of the same name for the rest of onCreate.
        val growthBookManager = growthBookManager
        val userId = sessionManager.userId
        try {
            // Attributes must be set before the SDK is built, because the GBContext below reads
            // growthBookManager.attributes; a null userId gives a null device id attribute.
            growthBookManager.setAttributes(
                GrowthBookAttribute.DEVICE_ID to userId?.let { GBString(it) },
                GrowthBookAttribute.PLATFORM to GBString("android"),
                GrowthBookAttribute.APP_VERSION to GBString("1.63.0"),
            )
            // Any exception here is only logged, so the manager's instance stays unset and app
            // start carries on.
            growthBookManager.instance = GrowthBookSDK(
                GBContext(
                    apiKey = getString(R.string.growthbook_client_key),
                    enabled = true,
                    encryptionKey = null,
                    attributes = growthBookManager.attributes,
                    forcedVariations = hashMapOf(),
                    qaMode = false,
                    trackingCallback = growthBookManager
                ),
                GBOptions(ApiBaseUrl.or(getString(R.string.growthbook_api_host)), ApiBaseUrl.or(getString(R.string.growthbook_api_host))),
                GrowthBookRefreshListener(growthBookManager),
                GrowthBookNetworkDispatcher(),
                cachingEnabled = true
            )
        } catch (e: Exception) {
            Timber.i("Growthbook initialisation failed $e")
        }


        // Read the Android Advertising ID
        AppCoroutineScope.launch {
            // Limited ad tracking, a null id or any exception all store the same fixed all-zero
            // id; this value is separate from the id stored in userId.
            sessionManager.deviceId = try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                if (adInfo.isLimitAdTrackingEnabled.not()) adInfo.id ?: "00000000-0000-0000-0000-000000000000" else "00000000-0000-0000-0000-000000000000"
            } catch (e: Exception) {
                "00000000-0000-0000-0000-000000000000"
            }
        }

        AppCoroutineScope.launch {
            try {
                sessionManager.anonymousDeviceId = AppEventsLogger.getAnonymousAppDeviceGUID(applicationContext)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        airbridgeManager.init(this)
        Timber.uprootAll()
        // From here on onStateChanged receives ON_START and ON_STOP for the whole process.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        analyticsManager.initialize()
        val firebaseMessaging = FirebaseMessaging.getInstance()
        // The token is only saved to the store here; the collector on the store below is what
        // registers it with the backend.
        firebaseMessaging.token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                AppCoroutineScope.launch {
                    dataStore.edit { it.copy(firebaseToken = token) }
                }
            }
        }
        // The stored session is handed on to the session manager's flow, which the tabs read it from.
        dataStore.dataStore.data.onEach { sessionManager.sessionFlow.value = it.session }.launchIn(AppCoroutineScope)
        // Keying on the token and session pair means edits to other settings do not register
        // again, while a new token or a login triggers one call.
        dataStore.dataStore.data
            .distinctUntilChangedBy { it.firebaseToken to it.session }
            .onEach { settings ->
                val firebaseToken = settings.firebaseToken
                // Registration waits until both a token and a session exist, so a token saved
                // before login is sent once a session appears.
                if (firebaseToken == null || settings.session == null) return@onEach
                // Timeouts are only logged, any other cancellation is passed on
                try {
                    // Registers with the id from UniqueDeviceId, not the advertising id that
                    // sessionManager.deviceId receives.
                    firebaseUseCase.registerToken(firebaseToken, deviceId)
                } catch (e: TimeoutCancellationException) {
                    Timber.e(e)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            }
            .launchIn(AppCoroutineScope)

        /**
         * Update shortcuts
         */
        AppCoroutineScope.launch {
            appShortcutManager.updateShortcuts()
        }
    }

    /**
     * The Hilt worker factory lets WorkManager build workers with injected dependencies.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(extraHelper)
            .build()
}

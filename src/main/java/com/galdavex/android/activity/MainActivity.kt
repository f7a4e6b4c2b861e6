package com.galdavex.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.rememberNavController
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.events.EventsViewModel
import com.galdavex.android.manager.AirbridgeManager
import com.galdavex.android.manager.GrowthBookSync
import com.galdavex.android.manager.IterableManager
import com.galdavex.android.manager.ScrollManager
import com.galdavex.android.manager.SnackbarManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.theme.LocalAnalyticsManager
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.usecase.SocialMediaUseCase
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The single activity: it hosts the Compose NavHost (first route the splash), runs the navigator's
 * commands on its NavController, hands push and deep-link intents to its view model and drives the
 * Play in-app update. Its fields are injected by ActivityInitializer when the context is ready.
 */
class MainActivity : Hilt_MainActivity() {

    lateinit var appNavigator: AppNavigator
    lateinit var briefMessageManager: SnackbarManager
    lateinit var dataStore: PreferenceStore
    lateinit var iterableManager: IterableManager
    lateinit var airbridgeManager: AirbridgeManager
    lateinit var analyticsManager: AnalyticsManager
    lateinit var scrollManager: ScrollManager
    lateinit var devManager: GrowthBookSync
    internal lateinit var socialMediaUseCase: SocialMediaUseCase

    val viewModel: AppUpdateViewModel by viewModels()

    // The second view model (MainActivityProviderFunction kinds 3 to 5): it handles the deep-link events.
    internal val eventsViewModel: EventsViewModel by viewModels()

    val appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(this) }

    /** Launches the Play update flow; its result triggers another update check. */
    var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    private val installStateListener = InstallStateUpdatedListener { NavigationEventHandler(this).invoke(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app's snackbars show over this activity (nothing else hands it to the manager).
        briefMessageManager.activity = this
        enableEdgeToEdge()
        // A cancelled (0) or failed (1) update flow leads to another update check.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
                if (result.resultCode == 0 || result.resultCode == 1) checkForUpdates()
            }
        setContent {
            val navController = rememberNavController()
            // The navigator posts its commands to whatever controller the activity hands it.
            LaunchedEffect(navController) {
                appNavigator.navController = navController
                launch { openRequiredVerification(dataStore, appNavigator, navController) }
                // The per-destination system-bar style (kind 0 registers its DestinationListener).
                MainActionFunction(0, this@MainActivity, navController).invoke()
            }
            LaunchedEffect(Unit) {
                appNavigator.commandFlow.collect { command -> command.invoke(navController) }
            }
            val state = viewModel.state.collectAsState(Dispatchers.Main.immediate)
            PawnsTheme {
                // The scaffold (kind 1) draws the bottom bar and the NavHost.
                CompositionLocalProvider(LocalAnalyticsManager provides analyticsManager) {
                    ComposeContentLambda(navController, this, state, 1).invoke(currentComposer, 0)
                }
            }
        }
        eventsViewModel.init()
        handlePushIntent(intent)
        appUpdateManager.registerListener(installStateListener)
        checkForUpdates()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handlePushIntent(intent)
    }

    /**
     * Replaces the activity's intent before handling, so later getIntent() calls see an empty
     * Intent while the original is the one passed on.
     */
    private fun handlePushIntent(intent: Intent?) {
        setIntent(Intent())
        viewModel.handlePushIntent(intent)
    }

    override fun onDestroy() {
        appUpdateManager.unregisterListener(installStateListener)
        super.onDestroy()
    }

    fun checkForUpdates() {
        viewModel.startInAppUpdate()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, MainActivity::class.java)
    }
}

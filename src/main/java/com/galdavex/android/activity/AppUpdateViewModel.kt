/*
 * Keeps the main screen's MainState in step with stored settings, the session's login and config,
 * badge counts and the TikTok SDK status, and it also handles push intents, in-app updates and
 * bottom-bar tab clicks. The init block connects each source to a flow that calls updateState and
 * is launched in viewModelScope, so all of this collection stops when the view model is cleared.
 * Most of these flows pass through distinctUntilChanged or distinctUntilChangedBy first, so the
 * state is copied only when the watched value changes. startInAppUpdate starts a flexible update
 * through the current MainActivity's update manager, and showUpdateSnackbar lets the user call
 * completeUpdate on a given manager.
 */
package com.galdavex.android.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.R
import com.galdavex.android.dto.InitialFlow
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.config.AppConfig
import com.galdavex.android.dto.config.AppFeature
import com.galdavex.android.events.EventFactory
import com.galdavex.android.events.EventSource
import com.galdavex.android.manager.AirbridgeManager
import com.galdavex.android.manager.AudioPlayer
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.IterableManager
import com.galdavex.android.manager.ScrollManager
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.SnackbarManager
import com.galdavex.android.manager.TikTokManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.navigator.isCurrentDestination
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.usecase.ActionUseCase
import com.galdavex.android.usecase.AppWidgetUseCase
import com.galdavex.android.usecase.BadgesUseCase
import com.galdavex.android.usecase.UserUseCase
import com.galdavex.android.utils.NavigationHelper
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The initial state reads the session-recording feature from the session config once, at
 * construction, and starts with an empty badge map and a new InitialFlow; the flows in init set
 * the other fields as they emit.
 */
class AppUpdateViewModel internal constructor(
    private val context: Context,
    badgesUseCase: BadgesUseCase,
    private val dataStore: PreferenceStore,
    private val savedStateHandle: SavedStateHandle,
    private val widgetUseCase: AppWidgetUseCase,
    private val dialogManager: DialogManager,
    private val briefMessageManager: SnackbarManager,
    private val contentUseCase: UserUseCase,
    private val balanceUseCase: ActionUseCase,
    private val soundManager: AudioPlayer,
    private val airbridgeManager: AirbridgeManager,
    private val appNavigator: AppNavigator,
    private val utils: NavigationHelper,
    private val scrollManager: ScrollManager,
    private val analyticsManager: AnalyticsManager,
    private val iterableManager: IterableManager,
    private val tiktokManager: TikTokManager,
    private val sessionManager: SessionManager,
) : BaseViewModel<MainState>(
    MainState(
        isSessionRecordingEnabled = sessionManager.config.isFeatureEnabled(AppFeature.SESSION_RECORDING),
        badges = emptyMap<Any, Any>(),
        initialFlow = InitialFlow()
    )
) {
    /**
     * Order matters here: a restored config is written into configFlow before that flow is
     * collected below, so the first value the rate-booster flow sees is the restored one.
     */
    init {
        val store = dataStore.dataStore
        val loggedInFlow = sessionManager.loggedInFlow
        val configFlow = sessionManager.configFlow

        // When a config was saved under appConfigStateKey, it replaces the session config, goes
        // into configFlow and sets showOpenRateBooster at once; without a saved config nothing
        // changes here.
        savedStateHandle.get<AppConfig>("appConfigStateKey")?.let { config ->
            sessionManager.config = config
            configFlow.value = config
            updateState { it.copy(showOpenRateBooster = config.isFeatureEnabled(AppFeature.OPEN_RATE_BOOSTER)) }
        }

        // Kind 1 of DataFlowTransform yields a String from the stored data; any non-empty string
        // sets hasAppFailure and an empty one clears it.
        DataFlowTransform<String>(store.data, 1).distinctUntilChanged().onEach { error ->
            updateState { it.copy(hasAppFailure = error.isNotEmpty()) }
        }.launchIn(viewModelScope)

        // The key is the feature flag, and a null config gives a null key, so only changes of
        // OPEN_RATE_BOOSTER pass on to the kind-1 DistinctFlowTransform, whose output is written
        // to showOpenRateBooster.
        DistinctFlowTransform(
            configFlow.asStateFlow().distinctUntilChangedBy { it?.isFeatureEnabled(AppFeature.OPEN_RATE_BOOSTER) },
            1
        ).onEach { isEnabled ->
            updateState { it.copy(showOpenRateBooster = isEnabled) }
        }.launchIn(viewModelScope)

        // badges.value is read once, at init, and that flow is the one collected.
        badgesUseCase.badges.value.distinctUntilChangedBy { it }.onEach { badges ->
            updateState { it.copy(badges = badges) }
        }.launchIn(viewModelScope)

        // streakEnabled needs both the stored flag from kind 0 and a login, and a null loggedIn
        // counts as logged out; for example, a stored true with loggedIn null gives (true, false),
        // so streakEnabled is false.
        combine(DataFlowTransform<Boolean>(store.data, 0), loggedInFlow.asStateFlow()) { enabled, loggedIn ->
            enabled to (loggedIn == true)
        }.distinctUntilChangedBy { it }.onEach { (enabled, loggedIn) ->
            updateState { it.copy(streakEnabled = enabled && loggedIn) }
        }.launchIn(viewModelScope)

        // The widgets follow the signed-in state: the log-in prompt after a logout, loading until
        // the next balance or surveys answer after a login.
        loggedInFlow.asStateFlow().distinctUntilChangedBy { it }.onEach { loggedIn ->
            updateState { it.copy(loggedIn = loggedIn == true) }
            // The widgets get the same null-as-false value that was just written to the state.
            widgetUseCase.updateLoggedIn(loggedIn == true)
        }.launchIn(viewModelScope)

        // The pair of the stored kind-2 value and the init status only serves as a trigger: on
        // each distinct pair the state takes isSdkInitialized() from the manager, not either value
        // in the pair.
        combine(DataFlowTransform<Boolean>(store.data, 2), tiktokManager.initStatus.asStateFlow(), ::Pair)
            .distinctUntilChangedBy { it }
            .onEach {
                updateState { state -> state.copy(tikTokSdkInitialized = tiktokManager.isSdkInitialized()) }
            }.launchIn(viewModelScope)

        // Only changes to appLanguage pass, so writes to other settings don't copy the state.
        store.data.distinctUntilChangedBy { it.appLanguage }.onEach { settings ->
            updateState { it.copy(appLanguage = settings.appLanguage) }
        }.launchIn(viewModelScope)

        // The stored session's user (null without one) is the session user the events wait for.
        viewModelScope.launch { store.data.collect(UserFlowCollector(sessionManager.userFlow)) }
    }

    /**
     * Iterable parameters are set on every call, even with a null intent; a missing or blank data
     * string ends the call there, otherwise Airbridge gets the link first and EventFactory handles
     * it as a push deeplink only when Airbridge returns false.
     */
    fun handlePushIntent(intent: Intent?) {
        iterableManager.setParameters()

        intent?.dataString.orEmpty().takeIf { it.isNotBlank() }?.let { url ->
            if (airbridgeManager.handleDeeplink(intent!!)) return@let
            EventFactory.handleDeeplink(url, EventSource.PUSH, sessionManager = sessionManager)
        }
    }

    /**
     * Launches the in-app update flow for the pending update info, if the update is allowed and not yet started.
     */
    fun startInAppUpdate() {
        // This returns without action when the current activity isn't MainActivity; the pending
        // update info is the one the activity's update manager reports.
        val activity = dialogManager.currentActivity as? MainActivity ?: return
        val activityResultLauncher = activity.activityResultLauncher
        val appUpdateManager = activity.appUpdateManager
        // The update info arrives asynchronously; the launcher and manager were read before the
        // listener was added, so the listener uses the values the activity had when this method
        // was called.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
        val appUpdateOptions = AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
        // Launching requires a result launcher and an update type these options allow; the
        // manager starts the flow once per update info.
        if (activityResultLauncher != null && appUpdateInfo.isUpdateTypeAllowed(appUpdateOptions)) {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activityResultLauncher, appUpdateOptions)
        }
        }
    }

    /**
     * Shows an indefinite snackbar whose action calls completeUpdate on appUpdateManager; nothing
     * is shown when the snackbar manager has no activity, the activity is not at least CREATED, it
     * has no content view, or a snackbar is already showing, so repeated calls don't stack
     * snackbars.
     */
    fun showUpdateSnackbar(appUpdateManager: AppUpdateManager) {
        val completeUpdateListener = { appUpdateManager.completeUpdate() }
        if (briefMessageManager.activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.CREATED) != true) return
        val activity = briefMessageManager.activity ?: return
        activity.window?.decorView?.findViewById<View>(android.R.id.content)?.let { contentView ->
            if (briefMessageManager.snackbar?.isShown != true) {
                val msg = activity.getString(R.string.sb_update_downloaded_message)
                // Storing the snackbar in the manager is what lets the isShown check find it on
                // the next call.
                briefMessageManager.snackbar = Snackbar.make(contentView, msg, Snackbar.LENGTH_INDEFINITE).apply {
                    setBackgroundTint(ContextCompat.getColor(activity, R.color.Neutral_1000))
                    setTextColor(ContextCompat.getColor(activity, R.color.Neutral_0))
                    setActionTextColor(ContextCompat.getColor(activity, R.color.Brand_400))
                    view
                    // The action calls completeUpdate() on the given update manager.
                    setAction(R.string.sb_update_downloaded_action) { completeUpdateListener() }
                    show()
                }
            }
        }
    }

    /**
     * Bottom bar tab click: the current tab scrolls its list to the top, another tab is opened
     * through the start tab's pop rules.
     */
    fun navigateTab(screen: Screen) {
        // A null navController compares as not current, so the tab is opened by navigation instead
        // of scrolling.
        if (appNavigator.navController?.isCurrentDestination(screen::class) == true) {
            scrollManager.scrollTo(0)
        } else {
            // Navigation runs in viewModelScope, so it is cancelled if the view model is cleared
            // first.
            viewModelScope.launch { utils.navigateToBottomBarTab(screen) }
        }
    }

    companion object {
    }
}

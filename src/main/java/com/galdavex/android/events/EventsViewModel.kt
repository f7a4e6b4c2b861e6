package com.galdavex.android.events

import androidx.lifecycle.viewModelScope
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.SnackbarManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.ActionUseCase
import com.galdavex.android.usecase.TwoFactorAuthUseCase
import com.galdavex.android.usecase.UserDetailUseCase
import com.galdavex.android.usecase.UserUseCase
import com.galdavex.android.utils.DateFormatter
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ui.dialog.BaseViewModel

class EventsViewModel(
    private val appNavigator: AppNavigator,
    private val dialogManager: DialogManager,
    private val sessionManager: SessionManager,
    private val briefMessageManager: SnackbarManager,
    private val eventUseCase: UserUseCase,
    private val balanceUseCase: ActionUseCase,
    private val notificationUseCase: UserDetailUseCase,
    private val referralUseCase: TwoFactorAuthUseCase,
    private val userManager: ErrorDialogFactory,
    private val networkUtils: DateFormatter,
    private val analyticsManager: AnalyticsManager,
    private val dataStore: PreferenceStore
) : BaseViewModel<EventsState>(EventsState(false, false)) {

    /**
     * Combines the session event, the session user and the navigation state and handles
     * the pending event for as long as the view model scope is active.
     */
    fun init() {
        if (publicState.value.isInitTriggered) return
        setState(publicState.value.copy(isInitTriggered = false))
        // Nothing runs until all three flows have emitted, and identical consecutive triples are
        // dropped. The event stays in the triple only so that a changed event triggers handling
        // again. While the user is not authorized or navigation is in progress, the pending event
        // is left untouched for a later emission.
        combine(
            sessionManager.eventFlow, sessionManager.userFlow, appNavigator.isNavigating
        ) { event, user, isNavigating -> Triple(user, event, isNavigating) }
            .distinctUntilChanged { old, new -> old == new }
            .onEach { (user, _, isNavigating) ->
                if (user is Session.Authorized && !isNavigating) when (
                    sessionManager.event.getAndSet(
                        Session.Event.Action
                    )
                ) {
                    // getAndSet reads the pending event and puts Action in its place in one call.
                    // Action falls to else, so each event is acted on once.
                    Session.Event.Balance -> {
                        sessionManager.onEvent(Session.Event.Action)
                        balanceUseCase.getActionManaged()
                    }
                    Session.Event.Notification -> notificationUseCase.getUserDetailManaged()
                    Session.Event.Referral -> referralUseCase.getTwoFactorAuthManaged()
                    Session.Event.ServerTime -> user.syncTime(networkUtils)
                    else -> Unit
                }
            }.launchIn(viewModelScope)
    }
}

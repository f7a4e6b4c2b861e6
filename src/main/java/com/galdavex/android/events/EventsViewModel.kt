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
import com.galdavex.android.utils.NavigationHelper
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ui.dialog.BaseViewModel

internal class EventsViewModel(
    private val appNavigator: AppNavigator,
    private val dialogManager: DialogManager,
    private val sessionManager: SessionManager,
    private val briefMessageManager: SnackbarManager,
    private val eventUseCase: UserUseCase,
    private val balanceUseCase: ActionUseCase,
    private val notificationUseCase: UserDetailUseCase,
    private val referralUseCase: TwoFactorAuthUseCase,
    private val userManager: ErrorDialogFactory,
    private val networkUtils: NavigationHelper,
    private val analyticsManager: AnalyticsManager,
    private val dataStore: PreferenceStore
) : BaseViewModel<EventsState>(EventsState(false, false)) {

    /**
     * Combines the session event, the session user and the navigation state and handles
     * the pending event for as long as the view model scope is active.
     */
    fun init() {
        if (publicState.value.isInitTriggered) return
        setState(EventsState(publicState.value.isLoadingEvent, true))
        // Nothing runs until all three flows have emitted, and identical consecutive triples are
        // dropped. While no user is signed in or navigation is in progress, the pending event is
        // left untouched for a later emission.
        combine(
            sessionManager.eventFlow, sessionManager.userFlow, appNavigator.isNavigating
        ) { event, user, isNavigating -> Triple(user, event, isNavigating) }
            .distinctUntilChanged { old, new -> old == new }
            .onEach { (user, event, isNavigating) ->
                // The pending event is reset before it is acted on, so each event is handled once.
                if (user != null && !isNavigating) when (event) {
                    is ActionOpenEvent -> {
                        sessionManager.resetEvent()
                        balanceUseCase.trackAction(event.type)
                    }
                    is VerifyEmailEvent -> {
                        sessionManager.resetEvent()
                        notificationUseCase.verifyEmail(event.request)
                    }
                    is Enable2FAEvent -> {
                        sessionManager.resetEvent()
                        referralUseCase.enable2FA(event.request)
                    }
                    is ScreenNavigation -> {
                        sessionManager.resetEvent()
                        appNavigator.navigateWithPopOptions(event.screen, null)
                    }
                    else -> Unit
                }
            }.launchIn(viewModelScope)
    }
}

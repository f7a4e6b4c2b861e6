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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.webview.BaseDialogFragment2
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.CommunityTab
import com.galdavex.android.dto.ImageWrapper
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ShareTarget
import com.galdavex.android.dialog.sharekit.ShareKitDialog
import com.galdavex.android.dialog.sharekit.createDialog
import com.galdavex.android.network.api.pawns.request.TrackableAction
import kotlinx.coroutines.CoroutineScope
import com.galdavex.android.utils.runSuspendCatching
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
    val analyticsManager: AnalyticsManager,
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
        // dropped. While navigation is in progress, a signed-in user's event is left untouched for
        // a later emission; signed out, only the account and reset-password links are acted on.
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
                        runSuspendCatching { notificationUseCase.verifyEmail(event.request) }
                            .onSuccess {
                                dataStore.edit(MarkEmailVerified())
                                showDialog(ConfluenceScreenKeys.ModalSuccessVerifiedEmail, EventComposables.contentOne)
                            }.onFailure { dialogManager.showDialog(userManager.create(it)) }
                    }
                    is Enable2FAEvent -> {
                        sessionManager.resetEvent()
                        runSuspendCatching { referralUseCase.enable2FA(event.request) }
                            .onSuccess { showDialog(ConfluenceScreenKeys.ModalSuccess2faEnabled, EventComposables.contentFour) }
                            .onFailure { dialogManager.showDialog(userManager.create(it)) }
                    }
                    is ScreenNavigation -> {
                        sessionManager.resetEvent()
                        appNavigator.navigateWithPopOptions(event.screen, null)
                    }
                    // Tab events open their bottom-bar tab with the tab's own arguments.
                    is RewardsNavigation -> navigateToTab(Screen.Rewards(event.tab, event.dialog))
                    is CommunityNavigation -> navigateToTab(Screen.Community(event.tab))
                    is ProfileNavigation -> navigateToTab(Screen.Profile())
                    is SurveysNavigation -> navigateToTab(Screen.Surveys(surveyId = event.surveyIdentifierFilter, dialog = event.dialog))
                    is OffersNavigation -> navigateToTab(
                        Screen.Offers(offerId = event.offerIdFilter, offerwallId = event.providerFilter, dialog = event.dialog)
                    )
                    // Earn is no tab of its own: an offer or provider filter opens Offers, else Surveys.
                    is EarnNavigation -> navigateToTab(
                        if (event.offerIdFilter != null || event.providerFilter != null) {
                            Screen.Offers(offerId = event.offerIdFilter, offerwallId = event.providerFilter, dialog = event.dialog)
                        } else {
                            Screen.Surveys(surveyId = event.surveyIdentifierFilter, dialog = event.dialog)
                        }
                    )
                    is StartSurveyShortcut -> navigateToTab(Screen.Surveys())
                    is InviteFriendsShortcut -> navigateToTab(Screen.Community(CommunityTab.INVITE))
                    is MessageEvent -> {
                        sessionManager.resetEvent()
                        showMessage(event)
                    }
                    is UserDeleteEvent, is UserRecoverEvent -> handleAccountEvent(event)
                    // The share kit with the link's image; each target picked is tracked with the link's data.
                    is ShareImageAction -> {
                        sessionManager.resetEvent()
                        @Suppress("UNCHECKED_CAST")
                        val onTarget = TrackShareImageAction(this, event) as (ShareTarget) -> Unit
                        dialogManager.showDialog(ShareKitDialog.createDialog(ImageWrapper(PawnsImageSource.Url(event.title)), onTargetSelected = onTarget).apply { pendingTarget = event.target })
                    }
                    else -> Unit
                } else if (user == null) when (event) {
                    // Signed out, the account links and the reset-password link are still followed.
                    is UserDeleteEvent, is UserRecoverEvent -> handleAccountEvent(event)
                    // The reset link's event stays pending for CreatePasswordViewModel, which reads
                    // its e-mail and token: it is remembered here so that it opens the screen once.
                    is CreatePasswordEvent -> if (event !== openedCreatePassword) {
                        openedCreatePassword = event
                        appNavigator.navigateWithPopOptions(Screen.CreatePassword(), null)
                    }
                    else -> Unit
                }
            }.launchIn(viewModelScope)
    }

    /** The tracking of [action] with its data (TrackShareImageAction's task). */
    fun trackAction(action: TrackableAction, message: String): suspend CoroutineScope.() -> Unit = {
        balanceUseCase.trackAction(action, message)
    }

    // The reset-password event that last opened Screen.CreatePassword.
    private var openedCreatePassword: CreatePasswordEvent? = null

    private suspend fun navigateToTab(screen: Screen) {
        sessionManager.resetEvent()
        networkUtils.navigateToBottomBarTab(screen)
    }

    /**
     * The delete and recover links confirm at the server with the link's signed request; the
     * account's dialog follows, or the request's error dialog.
     */
    private suspend fun handleAccountEvent(event: AirbridgeEvent) {
        sessionManager.resetEvent()
        runSuspendCatching {
            if (event is UserDeleteEvent) eventUseCase.deleteUser(event.request)
            else eventUseCase.recoverUser((event as UserRecoverEvent).request)
        }.onSuccess {
            if (event is UserDeleteEvent) showDialog(ConfluenceScreenKeys.ModalSuccessAccountDeleted, EventComposables.contentThree)
            else showDialog(ConfluenceScreenKeys.ModalSuccessAccountRecovered, EventComposables.contentTwo)
        }.onFailure { dialogManager.showDialog(userManager.create(it)) }
    }

    private fun showDialog(key: ConfluenceScreenKeys, content: ComposableLambda) =
        dialogManager.showDialog(BaseDialogFragment2.create(key) { content.invoke(this, currentComposer, 0) })

    /** The message link's dialog: its text, image and button (the button's link is followed on tap, and the tap tracked). */
    private fun showMessage(event: MessageEvent) {
        dialogManager.showDialog(BaseDialogFragment2.createDefault {
            MessageDialogContent(
                dialog = this,
                imageUrl = event.imageUrl,
                message = event.mainText.orEmpty(),
                primaryButton = EventFactory.getEventButton(event.button, EventSource.INTERNAL, sessionManager, TrackEventAction(this@EventsViewModel, event)),
                title = event.title.orEmpty(),
                subtitle = event.description.orEmpty(),
            )
        })
    }
}

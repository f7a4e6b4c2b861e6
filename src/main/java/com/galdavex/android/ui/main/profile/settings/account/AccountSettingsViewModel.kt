/*
 * Holds the account settings screen state, which starts from defaults; only the system
 * notification permission is read at construction. The init block collects the signed-in user from
 * the preference store and also the balance flow, and hands each value to an updater built around
 * this view model. Click actions launch in viewModelScope and set loading flags around the use
 * case calls. Notification changes go through withLoading, which locks all three switches, then
 * through updateNotifications for the backend, and then through the setNotification setters for
 * the local copy.
 */
package com.galdavex.android.ui.main.profile.settings.account

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.SnackbarManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.BalanceUseCase
import com.galdavex.android.usecase.LogoutUseCase
import com.galdavex.android.usecase.UserDetailUseCase
import com.galdavex.android.usecase.UserUseCase
import com.galdavex.android.dto.user.Notifications
import com.galdavex.android.utils.NotificationUtil
import com.galdavex.android.utils.runSuspendCatching
import com.galdavex.android.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt supplies the application Context, which is used once for the initial permission check and
 * is not kept as a property.
 */
@HiltViewModel
internal class AccountSettingsViewModel @Inject constructor(
    @ApplicationContext context: Context,
    balanceUseCase: BalanceUseCase,
    dataStore: PreferenceStore,
    val userVerificationUseCase: UserUseCase,
    val emailChangeUseCase: UserDetailUseCase,
    val resendEmailUseCase: LogoutUseCase,
    val appNavigator: AppNavigator,
    val dialogManager: DialogManager,
    val sessionManager: ErrorDialogFactory,
    val briefMessageManager: SnackbarManager,
) : BaseViewModel<State>(
    State(
        email = null,
        isEmailVerified = false,
        isEmailVerificationSendLoading = false,
        currency = null,
        isTwoFactorAuthEnabled = false,
        isLoadingDeleteAccount = false,
        isLoadingLogout = false,
        isLoadingNotificationPushGeneral = false,
        isLoadingNotificationPushPoke = false,
        isLoadingNotificationMarketing = false,
        notifications = Notifications(),
        isAnyPayoutPending = false,
        isNotificationsEnabledInSystem = NotificationUtil.isNotificationEnabled(context = context),
        isNotificationPushGeneralSet = false,
        isNotificationPushPokeSet = false,
        isNotificationMarketingSet = false,
    )
) {

    /**
     * Settings without a session user are dropped, and an equal user is not passed on twice, so
     * the updater runs only on a real change. Both collections end when viewModelScope is cleared.
     */
    init {
        // Keeps the state in sync with the signed-in user.
        dataStore.dataStore.data
            .mapNotNull { it.session?.user }
            .distinctUntilChanged()
            .onEach { user ->
                AccountSettingsViewModelUserUpdater(this).update(user)
            }
            .launchIn(viewModelScope)

        // Every balance emission is passed on without deduplication, each to a new balance
        // updater.
        balanceUseCase.getBalanceDataFlow()
            .onEach { balance ->
                AccountSettingsViewModelBalanceUpdater(this).update(balance)
            }
            .launchIn(viewModelScope)
    }

    fun onVerifyEmailClick() {
        viewModelScope.launch {
            setState { copy(isEmailVerificationSendLoading = true) }
            // Failures are caught here, so the flag below is cleared on success and failure alike,
            // and no message is shown from this method.
            runSuspendCatching { emailChangeUseCase.sendEmailVerification() }
            setState { copy(isEmailVerificationSendLoading = false) }
        }
    }

    /**
     * Lets code outside the class apply a reducer to the state.
     */
    fun updateUiState(reducer: State.(State) -> State) = setState(reducer)

    /**
     * Runs [block] with the notification switches loading (none takes a tap meanwhile); its failure
     * comes back in the result, a cancellation goes on.
     */
    suspend fun <T> withLoading(block: suspend AccountSettingsViewModel.() -> T): Result<T> {
        // The flags are set before the block starts, so the switches stay locked for its whole
        // run.
        setNotificationsLoading(true)
        // The reset runs whenever a Result comes back, whether it holds a success or a failure.
        return runSuspendCatching { block() }.also { setNotificationsLoading(false) }
    }

    /**
     * One call sets all three switch loading flags, so the switches are always locked and released
     * together.
     */
    private fun setNotificationsLoading(isLoading: Boolean) = setState {
        copy(isLoadingNotificationPushGeneral = isLoading, isLoadingNotificationPushPoke = isLoading, isLoadingNotificationMarketing = isLoading)
    }

    /**
     * Sends the given switches to the backend (each stored in the user's settings once accepted) and
     * gives the message that confirms them.
     */
    @StringRes
    suspend fun updateNotifications(general: Boolean? = null, poke: Boolean? = null, marketing: Boolean? = null): Int {
        // A null argument leaves that switch untouched. The calls run in the order general, poke,
        // marketing, so if one throws, the later ones are skipped and the exception reaches the
        // caller.
        general?.let { emailChangeUseCase.updateNotificationPushGeneral(it) }
        poke?.let { emailChangeUseCase.updateNotificationPushPoke(it) }
        marketing?.let { emailChangeUseCase.updateNotificationMarketing(it) }
        // This saved message id is returned even when every argument is null and nothing was sent.
        return R.string.account_settings_notifications_saved
    }

    // The screen's stored switches, set once the backend has accepted them.
    fun setNotificationPushGeneral(isEnabled: Boolean) = setState { copy(notifications = notifications.copy(isPushGeneralEnabled = isEnabled)) }

    /**
     * Each setter replaces only its own field of notifications and keeps the other two.
     */
    fun setNotificationPushPoke(isEnabled: Boolean) = setState { copy(notifications = notifications.copy(isPushPokeEnabled = isEnabled)) }

    fun setNotificationMarketing(isEnabled: Boolean) = setState { copy(notifications = notifications.copy(isMarketingEnabled = isEnabled)) }
}

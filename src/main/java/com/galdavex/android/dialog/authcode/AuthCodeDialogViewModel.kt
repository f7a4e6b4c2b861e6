/*
 * Holds the state of the one-time-code dialogs: the signed-in user's email, a two-factor flag, a
 * loading flag and the seconds left before another code may be requested. Init fills the email and
 * the flag from the preference store's session. Sending a code turns loading on, waits for the
 * answer, turns loading off and passes the answer's seconds to startResendTimer. That method
 * counts the state down once a second in a single job. showAuthCodeDialog uses the two-factor flag
 * to choose which full-screen dialog the dialog manager shows, and only the OTP content is given
 * this view model.
 */
package com.galdavex.android.dialog.authcode

import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.SnackbarManager
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.OneTimePasswordUseCase
import com.galdavex.android.dialog.DialogFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class AuthCodeDialogViewModel(
    dataStore: PreferenceStore,
    private val useCase: OneTimePasswordUseCase,
    private val dialogManager: DialogManager,
    private val briefMessageManager: SnackbarManager
) : BaseViewModel<AuthDialogState>(AuthDialogState()) {

    /**
     * At most one countdown runs at a time. startResendTimer cancels the job held here before it
     * starts a new one, and onCleared cancels it as well.
     */
    private var resendTimerJob: Job? = null

    init {
        // Only a non-null session user gets through, and distinctUntilChanged skips equal users,
        // so the state is rewritten only when the user changes. A missing authentication block
        // counts as two-factor off.
        dataStore.dataStore.data
            .mapNotNull { it.session?.user }
            .distinctUntilChanged()
            .onEach { user ->
                setState(publicState.value.copy(email = user.email, isTwoFactorAuthEnabled = user.authentication?.isEnabled == true))
            }
            .launchIn(viewModelScope)
    }

    /**
     * Asks the server for a new one-time password; the countdown to the next resend starts from
     * the seconds the answer gives.
     */
    fun sendOneTimePasswordCode(isResend: Boolean) {
        viewModelScope.launch {
            setState(publicState.value.copy(isLoading = true))
            val data = useCase.sendOneTimePassword().data
            setState(publicState.value.copy(isLoading = false))
            // A null availableAfterSeconds clears the countdown and leaves no timer running.
            startResendTimer(data.availableAfterSeconds)
        }
    }

    fun startResendTimer(timeToResend: Int?) {
        // The first value is shown at once. For example, 3 is shown, then 2, 1 and 0 a second
        // apart; with 0 or null nothing ticks.
        setState(publicState.value.copy(resendAvailableIn = timeToResend))
        // This is cancelled before the null check, so a null value also stops an earlier
        // countdown.
        resendTimerJob?.cancel()
        timeToResend?.let {
            resendTimerJob = viewModelScope.launch {
                // Counts the remaining seconds down until a new code may be requested.
                var secondsLeft = it
                while (secondsLeft > 0) {
                    delay(1_000)
                    secondsLeft--
                    setState(publicState.value.copy(resendAvailableIn = secondsLeft))
                }
            }
        }
    }

    fun showAuthCodeDialog(onCodeVerified: (String) -> Unit) {
        // Without two-factor authentication the code dialog that sends codes through this view
        // model is shown; with it, the verify dialog is shown.
        if (publicState.value.isTwoFactorAuthEnabled.not()) {
            showAuthCodeModal(onCodeVerified)
        } else {
            showVerifyModal(onCodeVerified)
        }
    }

    override fun onCleared() {
        resendTimerJob?.cancel()
    }

    fun showVerifyModal(onCodeVerified: (String) -> Unit) {
        dialogManager.showDialog(
            DialogFactory.create(ConfluenceScreenKeys.ModalFullscreenAuthcode) { dialog ->
                TwoFactorAuthDialogContent(dialog, onCodeVerified)
            }
        )
    }

    fun showAuthCodeModal(onCodeVerified: (String) -> Unit) {
        dialogManager.showDialog(
            DialogFactory.create(ConfluenceScreenKeys.ModalFullscreenAuthcode) { dialog ->
                OtpDialogContent(dialog, this@AuthCodeDialogViewModel, onCodeVerified)
            }
        )
    }
}

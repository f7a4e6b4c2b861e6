/*
 * Holds the state and actions of the SMS verification screen. The typed number and code are stored
 * as they arrive. Sending a code and verifying one each run through a VerifySmsRequest built on
 * the error dialog factory, and their results land in state through setState. A coroutine counts
 * down the seconds until another code may be sent, and back presses leave through _events.
 */
package com.galdavex.android.ui.main.verify.sms

import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.LogoutUseCase
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.galdavex.android.usecase.UserUseCase
import com.galdavex.android.usecase.VerifySmsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * isForced is read once from the stored forceVerificationSms setting when the view model is built.
 * It does not follow later changes to that setting.
 */
class VerifySmsViewModel @Inject constructor(
    internal val dataStore: PreferenceStore,
    internal val dialogManager: DialogManager,
    internal val logoutUseCase: LogoutUseCase,
    private val smsCodeUseCase: UserUseCase,
    private val phoneNumberUseCase: VerifySmsUseCase,
    private val accountManager: ErrorDialogFactory,
    private val sessionManager: SessionManager,
    internal val appNavigator: AppNavigator,
) : BaseViewModel<VerifySmsState>(
    VerifySmsState(
        isForced = dataStore.getSettings().forceVerificationSms,
        screenState = PhoneStep,
        isLoadingResend = false,
        isLoadingLogout = false,
        isLoadingVerifying = false,
        isPhoneNumberValid = false,
        isToastVisible = false,
        sendCodeAvailableIn = 0,
        phoneNumber = "",
        code = ""
    )
) {

    var smsJob: Job? = null
    /**
     * Holds the one running countdown. startAvailableTimer cancels it before launching a new one,
     * so two loops never decrement the counter together.
     */
    var availableTimerJob: Job? = null

    /**
     * With no replay and one extra buffer slot, tryEmit in onBackClick does not suspend. If no
     * collector is subscribed, the event is not delivered to anyone.
     */
    internal val _events = MutableSharedFlow<VerifySmsFinish>(extraBufferCapacity = 1)

    /**
     * Wraps a request of this screen; onStart runs when the request starts.
     */
    private fun <T> ErrorDialogFactory.withSessionState(
        onStart: (() -> Unit)?,
        block: suspend () -> T
    ): VerifySmsRequest<T> = VerifySmsRequest(this@VerifySmsViewModel, this, onStart, block)

    /**
     * The phone number utility is built once, by PhoneMetadataSupplier, on first access and is
     * then reused.
     */
    private val lazyState = lazy(PhoneMetadataSupplier())
    /**
     * Parses with no default region, so the typed number needs a leading + and country code, then
     * formats it as E.164. Example: "+1 650 555 0100" becomes "+16505550100". A number that cannot
     * be parsed makes parse throw.
     */
    private val VerifySmsState.phoneNumberFormatted
        get() = lazyState.value.format(lazyState.value.parse(phoneNumber, null), PhoneNumberUtil.PhoneNumberFormat.E164)

    fun onBackClick() {
        // When isForced is true the event carries false. When it is false or null the event
        // carries true.
        val isDismissDialogShown = state.value.isForced != true
        _events.tryEmit(VerifySmsFinish(isDismissDialogShown))
    }

    fun setToastInvisible() {
        setState { copy(isToastVisible = false) }
    }

    fun onPhoneNumberType(number: String) {
        setState {
            copy(phoneNumber = number)
        }
    }

    fun onCodeType(code: String) {
        setState {
            copy(code = code)
        }
    }

    fun sendSmsCode() {
        // Returns early while a send is running, so repeated taps do not start a second request.
        if (state.value.isLoadingResend) return

        // onStart sets isLoadingResend when the request begins, and the mapState block sets it
        // back to false.
        accountManager.withSessionState({
            setState { copy(isLoadingResend = true) }
        }) {
            phoneNumberUseCase.sendSmsVerification(state.value.phoneNumberFormatted)
        }.mapState {
            copy(isLoadingResend = false)
        }.getData(
            null,
            { error ->
                // A refused send shows its message on the number step, where the send is made.
                setState { copy(screenState = (error as? CodeFailure)?.let { NumberFailure(it.error) } ?: error) }
                false
            }
        ) {
            // The screen moves to the code step and the toast flag is set.
            // VerifySmsScaffoldContent clears the flag again two seconds later.
            setState {
                copy(screenState = VerifyStateSent, isToastVisible = true)
            }
            // The countdown restarts after a successful send (and after too many requests, from
            // the error's timer: VerifySmsRequest).
            startAvailableTimer(availableInSeconds)
        }
    }

    fun verifyCode() {
        with(state.value) {
            // Requires a typed number and no verification already running. An empty code is not
            // checked here.
            if (phoneNumber.isEmpty() || isLoadingVerifying) return

            accountManager.withSessionState({ setState { copy(isLoadingVerifying = true) } }) { phoneNumberUseCase.verifySmsCode(code) }
                .mapState {
                    copy(isLoadingVerifying = false)
                }
                .getData(
                    null,
                    { error ->
                        when (error) {
                            is NumberFailure -> {
                                // Either failure type becomes the screen state as it is. An error
                                // of any other type leaves the screen state unchanged.
                                setState {
                                    copy(screenState = error)
                                }
                            }

                            is CodeFailure -> {
                                setState {
                                    copy(screenState = error)
                                }
                            }
                        }

                        false
                    }
                ) {
                    // The stored flag is cleared, so a view model built later starts with isForced
                    // false; the screen closes two seconds after the verified code.
                    viewModelScope.launch {
                        // The launch runs in viewModelScope, so if the view model is cleared
                        // during the two-second delay, the navigation back is cancelled.
                        dataStore.edit { it.copy(forceVerificationSms = false) }
                        delay(2.seconds)
                        AppNavigator.navigateBack(appNavigator)
                    }

                    // The verified state is set without waiting for the coroutine, so it stays
                    // visible during the delay before navigating back.
                    setState {
                        copy(screenState = VerifyStateVerified, isLoadingVerifying = false)
                    }
                }
        }
    }

    /**
     * Sets the counter before launching, so the loop condition sees the new value. Example:
     * timerSeconds 3 counts 3, 2, 1, 0 in one-second steps and stops at 0. With timerSeconds 0,
     * the job exits at once.
     */
    fun startAvailableTimer(timerSeconds: Int) {
        setState {
            copy(sendCodeAvailableIn = timerSeconds)
        }
        availableTimerJob?.cancel()
        availableTimerJob = viewModelScope.launch {
            // isActive lets cancellation from a newer timer stop the loop between steps.
            while (isActive && state.value.sendCodeAvailableIn > 0) {
                delay(1.seconds)
                setState {
                    copy(sendCodeAvailableIn = sendCodeAvailableIn - 1)
                }
            }
        }
    }
}

package com.galdavex.android.ui.main.verify.sms

import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.GetSessionUseCase
import com.galdavex.android.usecase.UserUseCase
import com.galdavex.android.usecase.VerifySmsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * isForced is read once from the stored forceVerification2FA setting when the view model is built.
 * It does not follow later changes to that setting.
 */
class VerifySmsViewModel @Inject constructor(
    private val dataStore: PreferenceStore,
    private val dialogManager: DialogManager,
    private val verifySmsUseCase: GetSessionUseCase,
    private val smsCodeUseCase: UserUseCase,
    private val phoneNumberUseCase: VerifySmsUseCase,
    private val accountManager: ErrorDialogFactory,
    private val sessionManager: SessionManager,
    private val appNavigator: AppNavigator,
) : BaseViewModel<VerifySmsState>(
    VerifySmsState(
        isForced = dataStore.settings.forceVerification2FA
    )
) {

    var smsJob: Job? = null
    var availableTimerJob: Job? = null

    /**
     * PhoneMetadataSupplier is created on the first formatted read, not at construction.
     */
    private val lazyState = lazy { PhoneMetadataSupplier() }
    /**
     * This formats the current phoneNumber again on every read. Nothing is cached per number.
     */
    private val VerifySmsState.phoneNumberFormatted
        inline get() = lazyState.value.format(phoneNumber)

    fun onBackClick() {
        // A dismiss dialog is requested only when verification is not forced.
        val isDismissDialogShown = !state.isForced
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
        // Ignores taps while a send is in flight, so repeated taps do not send several SMS.
        if (state.isLoadingResend) return

        // The third argument marks resend loading before the request runs. mapState then clears
        // the flag.
        accountManager.withSessionState(state, sessionManager, {
            setState { copy(isLoadingResend = true) }
        }) { customer ->
            smsCodeUseCase.sendSms(customer, state.phoneNumberFormatted)
        }.mapState {
            copy(isLoadingResend = false)
        }.getData {
            setState {
                copy(screenState = VerifyStateSent, isToastVisible = true)
            }
            // The countdown restarts only after a successful send.
            startAvailableTimer(smsAvailableTimerSeconds)
        }
    }

    fun verifyCode() {
        with(state) {
            // With no phone number, or with a verify request already running, nothing happens. An
            // empty code is still sent.
            if (phoneNumber.isEmpty() || isLoadingVerifying) return

            // code and phoneNumberFormatted come from the state as it was when this call started.
            verifySmsUseCase(code, phoneNumberFormatted)
                .mapState {
                    copy(isLoadingVerifying = false)
                }
                .getData(
                    null,
                    { error ->
                        when (error) {
                            is NumberFailure -> {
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
                    // false.
                    dataStore.update {
                        copy(forceVerification2FA = false)
                    }

                    setState {
                        copy(screenState = VerifyStateVerified, isLoadingVerifying = false)
                    }
                }
        }
    }

    /**
     * The countdown is set before the old job is cancelled. The new job then starts from
     * timerSeconds, and only one job decrements.
     */
    fun startAvailableTimer(timerSeconds: Int) {
        setState {
            copy(sendCodeAvailableIn = timerSeconds)
        }
        availableTimerJob?.cancel()
        availableTimerJob = viewModelScope.launch {
            // State is re-read on every pass. Starting at 3 gives 3, 2, 1, 0 over about 3 seconds,
            // then the loop ends. Starting at 0 or below, the loop never runs.
            while (isActive && state.sendCodeAvailableIn > 0) {
                delay(1.seconds)
                setState {
                    copy(sendCodeAvailableIn = sendCodeAvailableIn - 1)
                }
            }
        }
    }
}

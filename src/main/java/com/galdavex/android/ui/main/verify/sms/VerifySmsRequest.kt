package com.galdavex.android.ui.main.verify.sms

import androidx.lifecycle.viewModelScope
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.network.exceptions.ApiException
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.network.exceptions.GenericErrorMessageException
import com.galdavex.android.network.exceptions.UserPhoneVerificationTooManyRequestsException
import com.galdavex.android.utils.runSuspendCatching
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * One request of the SMS screen, run in the view model scope by [getData]. The [mapState] change is
 * applied when the request ends, before its outcome is handled, whether it succeeded or not.
 */
class VerifySmsRequest<T>(
    private val viewModel: VerifySmsViewModel,
    private val errorDialogFactory: ErrorDialogFactory,
    private val onStart: (() -> Unit)?,
    private val block: suspend () -> T,
) {
    private var endState: (VerifySmsState.() -> VerifySmsState)? = null

    fun mapState(reducer: VerifySmsState.() -> VerifySmsState): VerifySmsRequest<T> {
        endState = reducer
        return this
    }

    /**
     * A failure with a server message (or the too-many text of its code) becomes a screen status handed to onError; onError returns
     * whether the error dialog is shown as well. Without onError, and for any other failure, the
     * error dialog is shown.
     */
    fun getData(
        onLoading: (() -> Unit)? = null,
        onError: ((SmsVerifyStatus) -> Boolean)? = null,
        onSuccess: T.() -> Unit,
    ): Job = viewModel.viewModelScope.launch {
        onStart?.invoke()
        onLoading?.invoke()
        // Timeouts are failures, real cancellation propagates.
        val result = runSuspendCatching { block() }
        endState?.let { reducer -> viewModel.setState { reducer() } }
        result.onSuccess { it.onSuccess() }
        result.onFailure { e ->
            Timber.i(e)
            // Too many requests still starts the resend countdown, from the error's timer (0 when
            // it carries none).
            if (e is UserPhoneVerificationTooManyRequestsException) {
                viewModel.startAvailableTimer(e.error.additionalInfo?.availableInSeconds ?: 0)
            }
            // The server's text first (the timer's message, a generic error's text); a blank or
            // missing one falls through to the backend code: too many attempts has its own text,
            // too many requests the general one (its error has no dialog).
            val serverText = when (e) {
                is UserPhoneVerificationTooManyRequestsException -> e.error.additionalInfo?.errorText
                is GenericErrorMessageException -> e.error.additionalInfo.errorText
                else -> null
            }?.takeIf { it.isNotBlank() }?.let { DialogText.Text(it) }
            val text = serverText ?: when {
                (e as? ApiException)?.backendCode == ErrorCode.USER_PHONE_VERIFICATION_TOO_MANY_ATTEMPTS ->
                    DialogText.Resource(R.string.verify_sms_number_input_error_too_many_attempts)
                e is UserPhoneVerificationTooManyRequestsException -> DialogText.Resource(R.string.error_general_message)
                else -> null
            }
            // The same choice as the folder's failure reducer: a number failure while the status
            // is finished, otherwise a code failure.
            val status = text?.let {
                if (viewModel.state.value.screenState.isFinished()) NumberFailure(it) else CodeFailure(it)
            }
            if (status == null || onError?.invoke(status) != false) {
                viewModel.dialogManager.showDialog(errorDialogFactory.errorDialog(e))
            }
        }
    }
}

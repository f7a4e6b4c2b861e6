/*
 * Requests an SMS verification code for the phone number in the public state. On success it starts
 * the resend countdown. On failure it picks an error dialog title: first the exception's own text,
 * then its backend code, then a general message. It then stores that title in the state.
 */
package com.galdavex.android.ui.main.verify.sms

import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.network.exceptions.ApiException
import com.galdavex.android.network.exceptions.GenericErrorMessageException
import com.galdavex.android.network.exceptions.UserPhoneVerificationTooManyRequestsException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

private suspend fun VerifySmsViewModel.sendSmsCode() {
    updateState { state -> state.copy(isLoading = true) }
    // A timeout is reported like any other error; other cancellations are rethrown.
    val result = try {
        Result.success(phoneNumberUseCase.sendSmsVerification(phoneNumberWithPrefix = publicState.value.phoneNumber))
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    // The success value is the number of seconds until another code may be requested, and it seeds
    // the countdown.
    result.onSuccess { sendCodeAvailableIn ->
        updateState { state ->
            state.copy(
                isLoading = false
            )
        }
        startAvailableTimer(availableIn = sendCodeAvailableIn)
    }.onFailure { exception ->
        Timber.i(exception)
        val exceptionMessage = when (exception) {
            is UserPhoneVerificationTooManyRequestsException -> {
                // Too many requests still starts the countdown, using the error's timer value, or
                // 0 when the error carries no timer.
                startAvailableTimer(availableIn = exception.error.timer?.availableIn ?: 0)
                // A blank or missing message gives null, so the backend-code fallback below picks
                // the title.
                exception.error.timer?.message?.takeIf { it.isNotBlank() }?.let { DialogText.Text(it) }
            }

            is GenericErrorMessageException -> {
                exception.error.textInfo?.text?.takeIf { it.isNotBlank() }?.let { errorMessage ->
                    DialogText.Text(errorMessage)
                }
            }

            else -> null
        }

        val errorMessage: DialogText =
            exceptionMessage ?: when ((exception as? ApiException)?.backendCode) {
                ErrorCode.USER_PHONE_VERIFICATION_TOO_MANY_ATTEMPTS -> {
                    DialogText.Resource(R.string.verify_sms_number_input_error_too_many_attempts)
                }

                else -> {
                    DialogText.Resource(R.string.error_general_message)
                }
            }

        // Clearing isLoading and setting the dialog in one update means the spinner and the error
        // never show together.
        updateState { state ->
            state.copy(
                isLoading = false,
                errorDialog = ErrorDialog(
                    title = errorMessage
                )
            )
        }
    }
}

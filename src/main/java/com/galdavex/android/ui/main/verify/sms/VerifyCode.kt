/*
 * Submits the code held in the public state and then loads the user. On success it clears
 * isLoading, waits two seconds, marks the phone as verified in the session and navigates back. On
 * failure, the SMS_VERIFICATION_REQUIRED backend code opens a dedicated modal. A
 * GenericErrorMessageException is folded into the state, and anything else opens an error dialog
 * built from the exception.
 */
package com.galdavex.android.ui.main.verify.sms

import com.google.android.gms.internal.mlkit_common.a_2
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.network.exceptions.ApiException
import com.galdavex.android.network.exceptions.GenericErrorMessageException
import com.galdavex.android.manager.ErrorDialogFactory
import dialog.BaseDialogFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import timber.log.Timber

internal suspend fun VerifySmsViewModel.verifyCode() {
    updateState { state -> state.copy(isLoading = true) }

    // A timeout is reported like any other error; other cancellations are rethrown.
    val result = try {
        phoneNumberUseCase.verifySmsCode(code = publicState.value.code)
        // The wait sits inside the try, so a cancellation during it is rethrown like one raised by
        // the calls around it.
        delay(1000L)
        // If getUser throws, the whole attempt fails, even after verifySmsCode has returned
        // normally.
        Result.success(smsCodeUseCase.getUser())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.onSuccess {
        updateState { state -> state.copy(isLoading = false) }
        delay(2000L)
        sessionManager.phoneVerified.post(true)
        appNavigator.navigateBack()
    }.onFailure { exception ->
        Timber.i(exception)
        updateState { state -> state.copy(isLoading = false) }

        if ((exception as? ApiException)?.backendCode == ErrorCode.SMS_VERIFICATION_REQUIRED) {
            // Shows the "SMS verification failed" modal
            a_2.v(
                BaseDialogFragment.Companion,
                ConfluenceScreenKeys.ModalErrorVerificationSmsFailed,
                SmsFailedDialogAction,
                dialogManager,
                6
            )

            // Returning here keeps this case from also getting a dialog from the branch below.
            return@onFailure
        }

        when (exception) {
            is GenericErrorMessageException -> updateState { state ->
                SmsVerifyErrorReducer(exception = exception)
            }

            else -> dialogManager.showDialog(
                dialog = ErrorDialogFactory.errorDialog(
                    accountManager = accountManager,
                    throwable = exception
                )
            )
        }
    }
}

/*
 * Submits the edited bitcoin payout address with a verification code, with isUpdateSubmitting
 * raised while it runs. On success the edited address becomes payoutAddress, a confirmation dialog
 * opens and the optional callback runs last. On failure the error is logged and shown through
 * errorDialogFactory.
 */
package com.galdavex.android.ui.main.profile.more.account

import com.galdavex.android.R
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dialog.ComposeDialog
import com.galdavex.android.network.exceptions.ApiException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import logging.ErrorLogger

internal suspend fun AccountSettingsViewModel.submitBitcoinUpdate(
    verificationCode: String,
    successCallback: (() -> Unit)?
) {
    setState(state.value.copy(isUpdateSubmitting = true))
    val result = try {
        // The address is read from state when the request starts, so it is the editPayoutAddress
        // value at that moment that gets sent and later copied into payoutAddress.
        Result.success(
            payoutUseCase.updateBitcoinAddress(
                code = verificationCode,
                address = state.value.editPayoutAddress
            )
        )
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.onSuccess {
        setState(
            state.value.copy(
                payoutAddress = state.value.editPayoutAddress,
                isUpdateSubmitting = false
            )
        )

        dialogManager.show(
            ComposeDialog.create(
                titleRes = R.string.dialog_bitcoin_updated_title,
                content = bitcoinUpdatedContent
            )
        )

        // A null callback is skipped, and when present it runs only after the state update and the
        // dialog request.
        successCallback?.invoke()
    }.onFailure { throwable ->
        setState(state.value.copy(isUpdateSubmitting = false))
        ErrorLogger.instance.log(throwable)
        // An ApiException with FAILED_VALIDATION gets an error-triangle image and the
        // verification-error title. Any other failure, timeouts included, gets the factory's
        // default dialog.
        if (throwable is ApiException && throwable.errorCode() == ErrorCode.FAILED_VALIDATION) {
            dialogManager.show(
                errorDialogFactory.create(
                    throwable = throwable,
                    image = PawnsImageSource.Drawable(R.drawable.ic_error_triangle),
                    titleRes = R.string.dialog_verification_error_title
                )
            )
        } else {
            dialogManager.show(errorDialogFactory.create(throwable))
        }
    }
}

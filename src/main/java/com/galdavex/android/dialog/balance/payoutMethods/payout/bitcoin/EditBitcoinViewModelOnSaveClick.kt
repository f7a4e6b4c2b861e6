/*
 * Saves the bitcoin address together with a verification code and handles the outcome. isSaving is
 * raised before the call and cleared on both paths. The address sent is the first element of
 * btcAddressValidation, so that pair must already hold the user's input. On success it shows a
 * titled success modal and navigates back; on failure it logs the error and shows an error modal
 * built by errorModalFactory.
 */
package com.galdavex.android.dialog.balance.payoutMethods.payout.bitcoin

import logging.Logger
import com.galdavex.android.R
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.ModalDialog
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.network.api.pawns.response.GetUserPayoutDataResponse
import com.galdavex.android.network.exceptions.ApiException
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

internal suspend fun EditBitcoinViewModel.onSaveClickBody(verificationCode: String) {
    setState(state.value.copy(isSaving = true))

    // Timeouts are reported as failures; any other cancellation is propagated
    val result: Result<GetUserPayoutDataResponse> = try {
        // The address is read from the validation pair, not from btcAddress, and reflects the
        // state at the moment of the call.
        Result.success(
            payoneerUseCase.saveUserPayoutData(
                verificationCode = verificationCode,
                btcAddress = state.value.btcAddressValidation.first
            )
        )
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    result
        .onSuccess {
            setState(state.value.copy(isSaving = false))

            val modal = ModalDialog.create(
                baseKey = ConfluenceScreenKeys.ModalSuccessBitcoinAddress
            ) {
                includeTitle = true
            }

            dialogHost.show(modal)

            navigator.navigateBack()
        }
        .onFailure { e ->
            setState(state.value.copy(isSaving = false))

            Logger.e(e)

            // Only an ApiException whose errorCode() is FAILED_VALIDATION gets the invalid-address
            // title and the Payoneer logo image. Every other error, including timeouts, gets the
            // factory's default modal built from the throwable alone.
            if (e is ApiException && e.errorCode() == ErrorCode.FAILED_VALIDATION) {
                dialogHost.show(
                    errorModalFactory.create(
                        throwable = e,
                        imageSource = PawnsImageSource.Drawable(R.drawable.logo_payoneer_bg),
                        titleRes = R.string.key_title_invalid_address,
                    )
                )
            } else {
                dialogHost.show(
                    errorModalFactory.create(
                        throwable = e
                    )
                )
            }
        }
}

/*
 * Sends the address held in state, with a verification code and no pin, and clears isLoadingSave
 * whatever the outcome. On success it shows the success dialog and goes back. On failure it logs
 * and shows an error dialog from userDataManager. A FAILED_VALIDATION backend code gets the
 * incorrect-address image and text.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout.bitcoin

import com.galdavex.android.R
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.network.exceptions.ApiException
import com.galdavex.android.dialog.BaseDialogFragment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

internal suspend fun EditBitcoinViewModel.saveBitcoinAddress(
    verificationCode: String,
) {
    setState(publicState.value.copy(isLoadingSave = true))
    // Timeouts are reported as failures; any other cancellation propagates.
    val result = try {
        Result.success(
            useCase.updateUserPayoutData(
                bitcoinAddress = publicState.value.bitcoinAddress.first,
                verificationCode = verificationCode,
                pin = null
            )
        )
    } catch (e: TimeoutCancellationException) {
        // Ordered before the CancellationException catch for the same subclass reason, so a
        // timeout becomes a failure.
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result
        .onSuccess {
            setState(publicState.value.copy(isLoadingSave = false))
            dialogManager.showDialog(
                BaseDialogFragment.create(ConfluenceScreenKeys.ModalSuccessBitcoinAddress, EditBitcoinSuccessContent)
            )
            // Navigation happens only after the success dialog has been handed to dialogManager.
            AppNavigator.navigateBack(appNavigator)
        }
        .onFailure { RecordException ->
            setState(publicState.value.copy(isLoadingSave = false))
            Timber.i(RecordException)
            if (RecordException is ApiException && RecordException.backendCode == ErrorCode.FAILED_VALIDATION) {
                // create may return null, and then no dialog is shown.
                userDataManager.create(
                    RecordException,
                    R.drawable.il_account_settings_bitcoin_address_error_incorrect,
                    R.string.account_settings_bitcoin_address_error_incorrect
                )?.let { dialogManager.showDialog(it) }
            } else {
                // Any other error, including a timeout, uses the generic dialog built from the
                // exception alone.
                userDataManager.create(RecordException)?.let { dialogManager.showDialog(it) }
            }
        }
}

/*
 * Claims the referral held in state and settles state and dialogs. A loading flag is set first. On
 * success, the params are reset, claimability is turned off and a success dialog is shown. On
 * failure, the referral text and loading flag are cleared, and an error dialog appears only when
 * isErrorVisible is true.
 */
package com.galdavex.android.ui.main

import com.galdavex.android.R
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.network.exceptions.ApiException
import com.galdavex.android.dialog.BaseDialogFragment
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import app.navigation.UtmParams

internal suspend fun ClaimReferralViewModel.runClaimReferral(isErrorVisible: Boolean) {
    setState(
        publicState.value.copy(isReferralClaimLoading = true)
    )
    // Timeouts count as failures, any other cancellation is passed on
    val result: Result<Unit> = try {
        // Sends the params currently in state, as stored by the navigation event.
        referralUseCase.claimReferral(publicState.value.referralUTM)
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.onSuccess {
        showClaimReferralSuccessDialog()
    }.onFailure { error ->
        Timber.i(error)
        setState(
            publicState.value.copy(
                referralUTM = publicState.value.referralUTM.copy(referral = ""),
                isReferralClaimLoading = false,
            )
        )
        if (isErrorVisible) {
            // An incorrect-code backend error gets its own image and message, while other errors
            // get the factory's default dialog; a null from the factory shows nothing.
            if (error is ApiException && error.backendCode == ErrorCode.INCORRECT_REFERRAL_CODE) {
                errorDialogFactory.create(
                    error, R.drawable.il_failure, R.string.claim_referral_dialog_error_incorrect_code,
                )?.let { dialogManager.showDialog(it) }
            } else {
                errorDialogFactory.create(error)?.let { dialogManager.showDialog(it) }
            }
        }
    }
}

private suspend fun ClaimReferralViewModel.showClaimReferralSuccessDialog() {
    setState(
        publicState.value.copy(
            referralUTM = UtmParams(),
            isReferralClaimable = false,
            isReferralClaimLoading = false,
        )
    )
    dialogManager.showDialog(
        BaseDialogFragment.create(ConfluenceScreenKeys.ModalSuccessReferral) { dialog ->
            ReferralDialogContent(this@showClaimReferralSuccessDialog, 1)(dialog)
        },
    )
}

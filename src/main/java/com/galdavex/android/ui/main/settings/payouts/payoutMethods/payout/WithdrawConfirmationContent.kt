/*
 * Builds the content of the withdraw confirmation bottom sheet as a composable lambda that
 * receives the dialog hosting it. It reads the model's amount, payout method name and email when
 * composed. Its confirm button runs the caller's onWithdrawConfirmed, while the close button
 * carries no task.
 */
package com.galdavex.android.ui.main.settings.payouts.payoutMethods.payout

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.widget.GeneralBottomSheetScreen
import format.formatAmount

/**
 * State is read inside the lambda, so the sheet shows values as of composition, not as of this
 * call.
 */
internal fun withdrawConfirmationContent(
    model: PayoutViewModel,
    onWithdrawConfirmed: () -> Unit,
): @Composable (PawnsBottomSheetDialog) -> Unit = {
    GeneralBottomSheetScreen(
        dismiss = it::dismissAllowingStateLoss,
        title = stringResource(R.string.payout_confirmation),
        body = stringResource(
            R.string.payout_confirmation_details,
            stringResource(R.string.money, formatAmount(3, model.state.amount)),
            model.state.payoutMethod.name,
            model.state.email,
        ),
        buttonPrimary = BottomSheetButton.TextButton.ButtonClickTask(
            text = R.string.common_confirm,
            onClick = onWithdrawConfirmed,
        ),
        buttonSecondary = BottomSheetButton.TextButton.ButtonNoTask(
            text = R.string.common_close,
        ),
    )
}

package com.galdavex.android.ui.main.balance.payoutMethods.payout

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.dialog.authcode.AuthCodeDialogViewModel
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.extensions.formatPrice
import com.galdavex.android.widget.PawnsTopAppBar

// The payout screen's sheets, as their callers use them
// (ShowBalancePayoutInfoAction's InfoDialog, PayoutConfirmAction's threshold and info sheets, and
// PayoutLayoutContent's minimumPayoutDialog(onSubmit, balanceType, amount)), plain, on the kit's sheet.

/** The payout details (the info button): how a requested payout goes on. */
@Composable
internal fun InfoDialog(dismissDialog: () -> Unit) {
    PawnsTopAppBar(
        onDismiss = dismissDialog,
        image = PawnsImageSource.Drawable(R.drawable.ic_info),
        title = stringResource(R.string.payout_info_title),
        description = stringResource(R.string.payout_info_description),
        primaryButton = PawnsButtonSource.Primary(DialogText.Resource(R.string.common_got_it), onClick = dismissDialog),
    )
}

/**
 * PayoutConfirmAction's Withdraw (its variant 1): a balance under the minimum payout shows the
 * threshold sheet; otherwise the confirm sheet, whose confirm submits the payout (variant 0).
 */
internal fun confirmPayout(viewModel: PayoutViewModel, authCodeDialog: AuthCodeDialogViewModel) {
    val state = viewModel.state.value
    val submit = {
        viewModel.createPayout(null, ShowAuthCodeModalAction(authCodeDialog), ShowVerifyModalAction(authCodeDialog))
    }
    val sheet = if (state.balanceAmount < state.minPayout) {
        BaseDialogFragment.create(ConfluenceScreenKeys.ModalBalanceThreshold) { dialog ->
            PawnsTopAppBar(
                onDismiss = dialog::dismissAllowingStateLoss,
                title = stringResource(R.string.payout_threshold_title),
                description = stringResource(R.string.payout_threshold_description, state.minPayout.formatPrice(), state.balanceAmount.formatPrice()),
                primaryButton = PawnsButtonSource.Primary(DialogText.Resource(R.string.common_got_it), onClick = dialog::dismissAllowingStateLoss),
            )
        }
    } else {
        BaseDialogFragment.create(ConfluenceScreenKeys.ModalBalancePayoutInfo) { dialog ->
            MinimumPayoutDialog(
                onSubmit = { dialog.dismissAllowingStateLoss(); submit() },
                onDismiss = dialog::dismissAllowingStateLoss,
                balanceType = state.balanceType,
                amount = state.withdrawAmount,
            )
        }
    }
    viewModel.dialogManager.showDialog(sheet)
}

/** minimumPayoutDialog: the amount and the balance it is taken from, then the submit. */
@Composable
private fun MinimumPayoutDialog(onSubmit: () -> Unit, onDismiss: () -> Unit, balanceType: BalanceType, amount: Double) {
    val balance = stringResource(
        if (balanceType == BalanceType.REGULAR_EARNINGS) R.string.balance_tab_title_regular else R.string.balance_tab_title_referral
    )
    PawnsTopAppBar(
        onDismiss = onDismiss,
        title = stringResource(R.string.payout_confirm_title),
        description = stringResource(R.string.payout_confirm_description, amount.formatPrice(), balance),
        primaryButton = PawnsButtonSource.Primary(DialogText.Resource(R.string.payout_confirm_button), onClick = onSubmit),
        secondaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_cancel), onClick = onDismiss),
    )
}

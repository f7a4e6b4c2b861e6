package com.galdavex.android.ui.main.balance.payoutMethods.payout

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.ModalDialog
import com.galdavex.android.dialog.balance.payoutMethods.payout.BitlotusInfoModalDismiss
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.ui.main.LoggedInViewModel
import com.galdavex.android.widget.GeneralBottomSheetScreen

/**
 * PayoutScreenAction's variant 1 in Kotlin: the reduce-fee note's Read more shows the Bitlocus sheet,
 * whose sign-up link opens through the logged-in model's openUrl.
 */
internal class ShowBitlotusInfoAction(
    private val viewModel: PayoutViewModel,
    private val loggedInViewModel: LoggedInViewModel,
) : Function0<Unit> {
    override fun invoke() {
        val openUrl = OpenUrlReference(loggedInViewModel)
        viewModel.dialogManager.showDialog(
            ModalDialog.create(ConfluenceScreenKeys.ModalBitlocus) { dialog -> BitlotusSheet(dialog, openUrl) }
        )
    }
}

/**
 * BitlotusSheetLambda's body: the account settings' Bitlocus sheet (OnBitlotusInfoClick) on the built
 * kit's names. Only the url is read here: stringResource cannot be called inside the onClick lambda.
 */
@Composable
private fun BitlotusSheet(dialog: ModalDialog, openUrl: (String) -> Unit) {
    val url = stringResource(R.string.link_bitlocus_sign_up)
    GeneralBottomSheetScreen(
        dismissBottomSheet = BitlotusInfoModalDismiss(dialog),
        title = stringResource(R.string.account_settings_use_the_address_from_bitlocus_title),
        message = stringResource(R.string.account_settings_use_the_address_from_bitlocus),
        positiveButton = BottomSheetButton.TextButton.ButtonClickTask(
            text = R.string.account_settings_sign_up_bitlocus,
            onClick = { openUrl(url) }
        ),
        negativeButton = BottomSheetButton.TextButton.ButtonNoTask(
            text = R.string.common_close
        )
    )
}

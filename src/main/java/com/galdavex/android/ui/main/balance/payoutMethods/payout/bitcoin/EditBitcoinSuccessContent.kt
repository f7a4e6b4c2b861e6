package com.galdavex.android.ui.main.balance.payoutMethods.payout.bitcoin

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.widget.PawnsTopAppBar

/**
 * The dialog shown once the Bitcoin address is saved; its only button closes it.
 */
internal val EditBitcoinSuccessContent: @Composable (BaseDialogFragment) -> Unit = { dialog ->
    PawnsTopAppBar(
        onDismiss = dialog::dismissAllowingStateLoss,
        description = stringResource(R.string.account_settings_bitcoin_address_success),
        primaryButton = PawnsButtonSource.Primary(
            text = DialogText.Resource(android.R.string.ok)
        ),
    )
}

/*
 * Shows the payout-success dialog, with an illustration, a title, a description and a single
 * acknowledgement button; its dismiss callback closes the hosting dialog fragment.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.widget.PawnsTopAppBar

@Composable
fun PayoutSuccessDialog(it: BaseDialogFragment) {
    // Keying remember on the fragment keeps one dismiss reference across recompositions, and
    // dismissAllowingStateLoss still closes the dialog after its state has been saved.
    val onDismiss = remember(it) {
        it::dismissAllowingStateLoss
    }

    PawnsTopAppBar(
        onDismiss = onDismiss,
        image = PawnsImageSource.Drawable(R.drawable.il_payout_success),
        title = stringResource(R.string.payout_success_title),
        description = buildString {
            // The description string gets one argument, 72 followed by the plural hour word.
            append(
                stringResource(
                    R.string.payout_success_description,
                    "72 ${stringResource(R.string.common_time_hour_plural)}"
                )
            )
        },
        primaryButton = PawnsButtonSource.Primary(
            text = DialogText.Resource(R.string.common_got_it)
        ),
    )
}

package com.galdavex.android.ui.main.balance

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.PawnsAlertDialog
import dialog.BaseDialogFragment

/**
 * The sheet is passed in at show time, so dismiss requests close the same sheet that hosts this
 * dialog. Only the primary button reaches the view model.
 */
fun cancelRegularPayoutSheetContent(viewModel: BalanceViewModel): @Composable (BaseDialogFragment) -> Unit =
    { bottomSheet ->
        PawnsAlertDialog(
            onDismissRequest = bottomSheet::dismissAllowingStateLoss,
            title = stringResource(R.string.payout_cancel_title),
            text = stringResource(R.string.payout_cancel_description),
            primaryButton = PawnsButtonSource.Primary(
                DialogText.Resource(R.string.common_yes),
                onClick = { viewModel.cancelRegularPayout() }
            ),
            secondaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_no))
        )
    }

/**
 * Same layout as the cancel sheet. Here the primary button calls startBoost, and the close button
 * has no handler of its own.
 */
fun boostSheetContent(viewModel: BalanceViewModel): @Composable (BaseDialogFragment) -> Unit =
    { bottomSheet ->
        PawnsAlertDialog(
            onDismissRequest = bottomSheet::dismissAllowingStateLoss,
            image = PawnsImageSource.Lottie(R.raw.lottie_boost_story),
            title = stringResource(R.string.boost_stories_1_title),
            text = stringResource(R.string.boost_stories_1_description_without_sharing),
            primaryButton = PawnsButtonSource.Primary(
                DialogText.Resource(R.string.boost_earn_cta_title),
                onClick = { viewModel.startBoost() }
            ),
            secondaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close))
        )
    }

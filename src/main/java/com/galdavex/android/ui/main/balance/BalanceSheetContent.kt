/*
 * Builds the content of two dialogs shown inside a BaseDialogFragment, each bound to a
 * BalanceViewModel: one confirms cancelling the regular payout, the other offers the earning
 * boost. Both dismiss through dismissAllowingStateLoss, so dismissing doesn't throw once the
 * fragment's state has been saved.
 */
package com.galdavex.android.ui.main.balance

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import androidx.lifecycle.viewModelScope
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.widget.PawnsDialog as PawnsAlertDialog
import kotlinx.coroutines.launch

/**
 * Yes starts the cancel in the view model. No is a text button given no click handler here.
 */
internal fun cancelRegularPayoutSheetContent(viewModel: BalanceViewModel): @Composable (BaseDialogFragment) -> Unit =
    { bottomSheet ->
        PawnsAlertDialog(
            onDismiss = bottomSheet::dismissAllowingStateLoss,
            title = stringResource(R.string.payout_cancel_title),
            message = stringResource(R.string.payout_cancel_description),
            primaryButton = PawnsButtonSource.Primary(
                DialogText.Resource(R.string.common_yes),
                onClick = { viewModel.startCancelRegularPayout() }
            ),
            secondaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_no))
        )
    }

/**
 * The tap launches in viewModelScope, so openSurveysAndDismissDialogs keeps running after the
 * dialog leaves composition and stops only when the view model is cleared.
 */
internal fun boostSheetContent(viewModel: BalanceViewModel): @Composable (BaseDialogFragment) -> Unit =
    { bottomSheet ->
        PawnsAlertDialog(
            onDismiss = bottomSheet::dismissAllowingStateLoss,
            image = PawnsImageSource.Lottie(R.raw.lottie_boost_story),
            title = stringResource(R.string.boost_stories_1_title),
            message = stringResource(R.string.boost_stories_1_description_without_sharing),
            primaryButton = PawnsButtonSource.Primary(
                DialogText.Resource(R.string.boost_earn_cta_title),
                onClick = { viewModel.viewModelScope.launch { viewModel.openSurveysAndDismissDialogs() } }
            ),
            secondaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close))
        )
    }

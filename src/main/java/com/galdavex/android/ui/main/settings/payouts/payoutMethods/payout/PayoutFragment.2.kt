/*
 * Draws the payout screen as a stateless function of a PayoutViewModel.State snapshot, so every
 * visible value and every enabled flag is recomputed from that state on each recomposition. User
 * actions never change anything here; they are passed up through the callback parameters for the
 * caller to handle. The first card shows the method logo, the balance, the fee and the total,
 * followed by the withdraw button and, for methods that require a Bitcoin address, an address
 * section. A second card listing the method's explanations follows only when that list is not
 * empty.
 */
package com.galdavex.android.ui.main.settings.payouts.payoutMethods.payout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.theme.LocalDimens
import com.galdavex.android.theme.LocalTypography
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.widget.ImageFromUrl
import com.galdavex.android.widget.PawnsBox
import com.galdavex.android.widget.PawnsButton
import com.galdavex.android.widget.PawnsLine
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.PawnsTextButton
import com.galdavex.android.widget.WeightedGap
import com.valentinilk.shimmer.shimmer
import formatting.formatNumber
import formatting.formatPercent
import pawnstheme.colors
import pawnstheme.dimens
import pawnstheme.typography

/**
 * Takes state by value and reads it directly, so the caller must supply a new State for anything
 * on screen to change. The callbacks are only invoked, never stored. Of the two address-related
 * callbacks, only onAddOrEditBitcoinAddressClick is wired to a control here, and it is shared by
 * both the add and change buttons.
 */
@Composable
internal fun PayoutScreen(
    state: PayoutViewModel.State,
    onBackClick: () -> Unit,
    onWithdrawClick: () -> Unit,
    onAddOrEditBitcoinAddressClick: () -> Unit,
    onWithdrawEditClick: () -> Unit,
    setAmount: (String) -> Unit,
) {
    // The title comes from a string resource. The back action is handed to PawnsScreen as is, so
    // that container decides where the back control appears.
    PawnsScreen(title = stringResource(id = R.string.title_payout), onBackClick = onBackClick) {
        PawnsBox {
            // A fixed 64dp card centres the method logo horizontally. Its height does not depend
            // on the image size, so the rows below stay in place while the image loads.
            Row(
                modifier = Modifier
                    .padding(bottom = dimens.dp24)
                    .fillMaxWidth()
                    .background(color = colors.cardBackground, shape = PawnsShapes.medium)
                    .height(64.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                ImageFromUrl(
                    url = state.payoutMethod.imageUrl,
                    modifier = Modifier.height(36.dp)
                )
            }

            // The balance row passes 3 as the first argument to formatNumber, while the fee and
            // total rows below pass 2.
            Row(modifier = Modifier.padding(bottom = dimens.dp8)) {
                Text(
                    text = stringResource(id = R.string.payout_your_balance),
                    style = typography.body
                )
                // WeightedGap sits between the label and the amount, pushing the amount to the far
                // end of the row.
                WeightedGap()
                // While loading, a zero amount is shown under a shimmer placeholder.
                Text(
                    text = stringResource(
                        id = R.string.money,
                        formatNumber(3, if (state.isLoading) 0.0 else state.balance)
                    ),
                    modifier = if (state.isLoading) Modifier.shimmer() else Modifier,
                    style = typography.title
                )
            }

            // The label column stacks the fee percentage and the minimum fee, and the computed fee
            // amount is placed opposite them. The minimum fee is read straight from payoutMethod
            // and is shown even while loading, because only the computed fee is replaced with
            // zero.
            Row {
                Column {
                    Text(
                        text = stringResource(
                            id = R.string.payout_withdrawal_fee,
                            formatPercent(state.payoutMethod.feePercent)
                        ),
                        style = typography.body
                    )
                    Text(
                        text = stringResource(
                            id = R.string.payout_withdrawal_fee_min,
                            formatNumber(2, state.payoutMethod.minimumFee)
                        ),
                        color = colors.textSecondary,
                        style = typography.caption
                    )
                }
                WeightedGap()
                Text(
                    text = stringResource(
                        id = R.string.money,
                        formatNumber(2, if (state.isLoading) 0.0 else state.fee)
                    ),
                    modifier = if (state.isLoading) Modifier.shimmer() else Modifier,
                    style = typography.title
                )
            }

            // The rule separates the fee breakdown from the total, giving the total its own row
            // below it.
            PawnsLine(modifier = Modifier.padding(vertical = dimens.dp8))

            // The total uses the headline style, unlike the title style of the balance and fee. It
            // follows the same loading rule, showing 0.0 under a shimmer.
            Row(modifier = Modifier.padding(bottom = dimens.dp8)) {
                Text(
                    text = stringResource(id = R.string.payout_withdraw_total),
                    style = typography.body
                )
                WeightedGap()
                Text(
                    text = stringResource(
                        id = R.string.money,
                        formatNumber(2, if (state.isLoading) 0.0 else state.total)
                    ),
                    modifier = if (state.isLoading) Modifier.shimmer() else Modifier,
                    style = typography.headline
                )
            }

            // Withdraw is enabled only when loading has finished, there is no error and, if the
            // method needs a Bitcoin address, the address is set and not blank. While a
            // withdrawal runs, the button shows its own progress state.
            PawnsButton(
                text = stringResource(id = R.string.payout_withdraw),
                onClick = onWithdrawClick,
                icon = R.drawable.ic_cash,
                enabled = !state.isLoading && state.error == null &&
                    (!state.payoutMethod.requireBtcAddress ||
                        state.payoutMethod.requireBtcAddress && !state.bitcoinAddress.isNullOrBlank()),
                isLoading = state.isWithdrawing
            )

            // This block and the one below use opposite tests on the address, so at most one of
            // them is shown. Neither appears when the method does not require a Bitcoin address.
            // With a required address that is blank, this block shows the prompt and the add
            // button.
            if (state.payoutMethod.requireBtcAddress && state.bitcoinAddress.isNullOrBlank()) {
                Divider(
                    modifier = Modifier.padding(top = dimens.dp8),
                    color = colors.divider
                )
                PawnsText(
                    text = stringResource(id = R.string.payout_method_details_extra_bitcoin_dont_have),
                    modifier = Modifier.padding(top = dimens.dp8),
                    style = typography.bodySmall
                )
                PawnsTextButton(
                    text = stringResource(id = R.string.payout_method_details_extra_bitcoin_add_address),
                    onClick = onAddOrEditBitcoinAddressClick,
                    modifier = Modifier.padding(top = dimens.dp8)
                )
            }

            // With a required address that is present, the address is displayed and the same
            // callback is offered as a change action.
            if (state.payoutMethod.requireBtcAddress && !state.bitcoinAddress.isNullOrBlank()) {
                Divider(
                    modifier = Modifier.padding(top = dimens.dp8),
                    color = colors.divider
                )
                PawnsText(
                    text = stringResource(id = R.string.payout_method_details_extra_bitcoin_have),
                    modifier = Modifier.padding(top = dimens.dp8),
                    style = typography.bodySmall
                )
                // The address is limited to a single line and ellipsized, so a long address cannot
                // push the change button down.
                PawnsText(
                    text = state.bitcoinAddress,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.body
                )
                PawnsTextButton(
                    text = stringResource(id = R.string.payout_method_details_extra_bitcoin_change_address),
                    onClick = onAddOrEditBitcoinAddressClick,
                    modifier = Modifier.padding(top = dimens.dp8)
                )
            }
        }

        // The details card depends only on explanations being non-empty. As a result, the extra
        // Bitcoin note inside it never appears for a method that has no explanations, even if that
        // method requires an address.
        if (state.payoutMethod.explanations.isNotEmpty()) {
            PawnsBox(modifier = Modifier.padding(top = LocalDimens.current.dp16)) {
                PawnsText(
                    text = stringResource(id = R.string.payout_details),
                    style = LocalTypography.current.title
                )

                // The extra note needs both an address requirement and a minimumFee greater than
                // zero. For example, a method with requireBtcAddress true and minimumFee 0.0 shows
                // the card without the note.
                if (state.payoutMethod.requireBtcAddress && state.payoutMethod.minimumFee > 0) {
                    PawnsText(
                        text = stringResource(id = R.string.account_settings_use_the_address_from_bitlocus),
                        modifier = Modifier.padding(top = LocalDimens.current.dp8),
                        style = LocalTypography.current.bodySmall
                    )
                }

                // Each explanation string is rendered as its own paragraph, in list order, with
                // 8dp of top padding.
                state.payoutMethod.explanations.forEach {
                    PawnsText(
                        text = it,
                        modifier = Modifier.padding(top = LocalDimens.current.dp8),
                        style = LocalTypography.current.bodySmall
                    )
                }
            }
        }
    }
}

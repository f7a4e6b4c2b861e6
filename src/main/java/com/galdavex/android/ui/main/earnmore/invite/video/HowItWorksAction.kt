/*
 * Builds the three steps of the referral video explanation from the current UI state and shows
 * them in the how-it-works dialog, whose dismiss callback closes the given dialog. Each amount is
 * formatted with formatMoney and wrapped in the money string resource, while the discount is
 * inserted as plain text.
 */
package com.galdavex.android.ui.main.earnmore.invite.video

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dialog.ComposeDialog
import com.galdavex.android.ui.main.earnmore.invite.dialogs.InviteHowItWorksDialog
import com.microsoft.clarity.formatting.formatMoney
import com.microsoft.clarity.howitworks.HowItWorksItem

internal class HowItWorksAction(private val viewModel: ReferVideoViewModel) {

    @Composable
    operator fun invoke(dialog: ComposeDialog) {
        val coin = viewModel.uiState.value.coin
        val givenCoins = viewModel.uiState.value.givenCoins
        val coinBalance = viewModel.uiState.value.coinBalance
        // The first step's subtitle takes two money amounts in this order: the coin value, then
        // the coin balance.
        val itemOne = HowItWorksItem(
            R.drawable.ic_invite_friends_video,
            stringResource(R.string.referral_video_hiw_first_title),
            stringResource(
                R.string.referral_video_hiw_first_subtitle,
                stringResource(R.string.money, coin.formatMoney()),
                stringResource(R.string.money, coinBalance.formatMoney()),
            ),
        )
        // The second step's title shows the given coins, and its subtitle takes the earned coins
        // in the first two slots and the given coins in the third.
        val itemTwo = HowItWorksItem(
            R.drawable.ic_coin_3d,
            stringResource(
                R.string.referral_hiw_second_title,
                stringResource(R.string.money, givenCoins.formatMoney()),
            ),
            stringResource(
                R.string.referral_hiw_second_subtitle,
                stringResource(R.string.money, viewModel.uiState.value.earnedCoins.formatMoney()),
                stringResource(R.string.money, viewModel.uiState.value.earnedCoins.formatMoney()),
                stringResource(R.string.money, givenCoins.formatMoney()),
            ),
        )
        val itemThree = HowItWorksItem(
            R.drawable.ic_discounts,
            stringResource(
                R.string.referral_hiw_third_title,
                viewModel.uiState.value.discount.toString(),
            ),
            stringResource(
                R.string.referral_hiw_third_subtitle,
                viewModel.uiState.value.discount.toString(),
            ),
        )
        // HowItWorksDismissAction wraps the dialog passed in, so dismissing the explanation closes
        // that same dialog.
        InviteHowItWorksDialog(
            arrayOf(itemOne, itemTwo, itemThree),
            HowItWorksDismissAction(dialog)
        )
    }
}

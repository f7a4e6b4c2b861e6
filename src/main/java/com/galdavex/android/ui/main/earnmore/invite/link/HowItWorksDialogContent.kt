/*
 * Builds the three-step explainer for the referral link screen and passes it to showInviteDialogs,
 * which dismisses the hosting dialog when its callback runs. The class is itself a composable
 * function of ComposeDialog, so the dialog renders it by calling invoke. Each step pairs a
 * drawable with a title and a subtitle filled from the current uiState value.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dialog.ComposeDialog
import com.galdavex.android.ui.main.earnmore.invite.dialogs.showInviteDialogs
import com.microsoft.clarity.Ia.a
import com.microsoft.clarity.r5.f

// "How it works" dialog content built from the current bonus values and invite count
private class HowItWorksDialogContent(
    private val viewModel: ReferLinkViewModel,
) : @Composable (ComposeDialog) -> Unit {
    @Composable
    override fun invoke(dialog: ComposeDialog) {
        // Money fields pass through f.D and then the money string before insertion. Field a is
        // inserted as plain text. In step two, b fills two subtitle slots and d fills both the
        // title and the last subtitle slot.
        showInviteDialogs(
            *arrayOf(
                a(
                    R.drawable.ic_invite_friends_link,
                    stringResource(R.string.referral_link_hiw_first_title),
                    stringResource(
                        R.string.referral_link_hiw_first_subtitle,
                        stringResource(R.string.money, f.D(viewModel.uiState.value.c)),
                        stringResource(R.string.money, f.D(viewModel.uiState.value.e))
                    ),
                ),
                a(
                    R.drawable.ic_coin_3d,
                    stringResource(R.string.referral_hiw_second_title, stringResource(R.string.money, f.D(viewModel.uiState.value.d))),
                    stringResource(
                        R.string.referral_hiw_second_subtitle,
                        stringResource(R.string.money, f.D(viewModel.uiState.value.b)),
                        stringResource(R.string.money, f.D(viewModel.uiState.value.b)),
                        stringResource(R.string.money, f.D(viewModel.uiState.value.d))
                    ),
                ),
                a(
                    R.drawable.ic_discounts,
                    stringResource(R.string.referral_hiw_third_title, viewModel.uiState.value.a.toString()),
                    stringResource(R.string.referral_hiw_third_subtitle, viewModel.uiState.value.a.toString()),
                ),
            )
        ) { dialog.dismiss() }
    }
}

/*
 * Builds the "how it works" dialog content: three entries created with a and passed to
 * InviteDialogs. Each entry pairs a drawable with a title and subtitle resolved from string
 * resources. Reward amounts from the UI state are first formatted with f.D and then inserted into
 * the money string. The button dismisses the dialog with state loss allowed.
 */
package com.galdavex.android.ui.main.earnmore.invite.social

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dialog.ComposeDialog
import com.galdavex.android.ui.main.earnmore.invite.dialogs.InviteDialogs
import com.microsoft.clarity.Ia.a
import com.microsoft.clarity.r5.f

class HowItWorksContent(private val viewModel: ReferSocialViewModel) {

    @Composable
    operator fun invoke(dialog: ComposeDialog) {
        // Every reward and count below comes from this single read of the state.
        val uiState = viewModel.uiState.value
        InviteDialogs(
            data = arrayOf(
                a(
                    R.drawable.ic_invite_friends_social,
                    stringResource(id = R.string.referral_social_hiw_first_title),
                    stringResource(
                        id = R.string.referral_social_hiw_first_subtitle,
                        stringResource(
                            id = R.string.money,
                            f.D(uiState.signupReward),
                        ),
                        stringResource(
                            id = R.string.money,
                            f.D(uiState.referralReward),
                        ),
                    ),
                ),
                a(
                    R.drawable.ic_coin_3d,
                    stringResource(
                        id = R.string.referral_hiw_second_title,
                        stringResource(
                            id = R.string.money,
                            f.D(uiState.tierReward),
                        ),
                    ),
                    stringResource(
                        id = R.string.referral_hiw_second_subtitle,
                        stringResource(
                            id = R.string.money,
                            f.D(uiState.bonusReward),
                        ),
                        stringResource(
                            id = R.string.money,
                            f.D(uiState.bonusReward),
                        ),
                        stringResource(
                            id = R.string.money,
                            f.D(uiState.tierReward),
                        ),
                    ),
                ),
                a(
                    R.drawable.ic_discounts,
                    stringResource(
                        id = R.string.referral_hiw_third_title,
                        uiState.referralCount.toString(),
                    ),
                    stringResource(
                        id = R.string.referral_hiw_third_subtitle,
                        uiState.referralCount.toString(),
                    ),
                ),
            ),
            onButtonPressed = {
                dialog.dismissAllowingStateLoss()
            },
        )
    }
}

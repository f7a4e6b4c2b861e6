/*
 * Builds the how-it-works dialog body for the QR referral screen from the view model's current
 * state. The body has three steps, each an icon, a title and a subtitle. The steps go to
 * HowItWorksDialog together with a callback that dismisses the hosting dialog. Each amount is
 * formatted with f.D and wrapped in R.string.money before it is inserted into a step string.
 */
package com.galdavex.android.ui.main.earnmore.invite.qr

import com.galdavex.android.R
import com.galdavex.android.dialog.ComposeDialog
import com.galdavex.android.ui.main.earnmore.invite.dialogs.InviteDialogsKt
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.r5.f
import com.microsoft.clarity.u0.b

internal class ReferQrHowItWorksDialogContent(
    private val viewModel: ReferQrViewModel,
) : com.microsoft.clarity.sd.c<ComposeDialog, g, Int, Unit> {
    override fun invoke(dialog: ComposeDialog, composer: g, changed: Int) {
        // State is read once per invocation, and every string below uses this snapshot.
        val currentUiState = viewModel.e_2.value

        val qrHiwFirstStepTitle = b.x(R.string.referral_qr_hiw_first_title, composer)
        // The first subtitle takes the amounts from c and e, in that order.
        val qrHiwFirstStepSubtitle = b.y(
            R.string.referral_qr_hiw_first_subtitle,
            arrayOf<Any>(
                b.y(R.string.money, arrayOf<Any>(f.D(currentUiState.c)), composer),
                b.y(R.string.money, arrayOf<Any>(f.D(currentUiState.e)), composer),
            ),
            composer,
        )
        val qrStep = com.microsoft.clarity.Ia.a(
            R.drawable.ic_invite_friends_qr,
            qrHiwFirstStepTitle,
            qrHiwFirstStepSubtitle,
        )

        val hiwStepTitle = b.y(
            R.string.referral_hiw_second_title,
            arrayOf<Any>(
                b.y(R.string.money, arrayOf<Any>(f.D(currentUiState.d)), composer),
            ),
            composer,
        )
        // The argument order is b_3, then b_3 again, then d; reordering changes which amount fills
        // which placeholder.
        val hiwStepSubtitle = b.y(
            R.string.referral_hiw_second_subtitle,
            arrayOf<Any>(
                b.y(R.string.money, arrayOf<Any>(f.D(currentUiState.b_3)), composer),
                b.y(R.string.money, arrayOf<Any>(f.D(currentUiState.b_3)), composer),
                b.y(R.string.money, arrayOf<Any>(f.D(currentUiState.d)), composer),
            ),
            composer,
        )
        val hiwStep = com.microsoft.clarity.Ia.a(
            R.drawable.ic_coin_3d,
            hiwStepTitle,
            hiwStepSubtitle,
        )

        // The third step inserts a as plain text, without f.D formatting, in both its title and
        // its subtitle.
        val hiwFirstStepTitle = b.y(
            R.string.referral_hiw_third_title,
            arrayOf<Any>(currentUiState.a.toString()),
            composer,
        )
        val hiwWorthTitle = b.y(
            R.string.referral_hiw_third_subtitle,
            arrayOf<Any>(currentUiState.a.toString()),
            composer,
        )
        val hiwDiscountStep = com.microsoft.clarity.Ia.a(
            R.drawable.ic_discounts,
            hiwFirstStepTitle,
            hiwWorthTitle,
        )

        // The steps reach HowItWorksDialog in this array order.
        val steps = arrayOf(qrStep, hiwStep, hiwDiscountStep)
        InviteDialogsKt.HowItWorksDialog(
            steps,
            ReferQrHowItWorksDismiss(dialog),
            composer,
            0,
        )
    }
}

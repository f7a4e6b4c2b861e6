/*
 * Builds the bottom sheet shown when a payout is requested below the minimum. invoke hands
 * AppWidgets.bottomSheet a dismiss callback bound to the sheet, a fixed illustration, a title, a
 * description carrying the minimum amount, and a button label, picking each string from a regular
 * or a referral variant.
 */
package com.galdavex.android.ui.main.settings.payouts

import com.galdavex.android.R
import com.galdavex.android.dialog.ComposeDialog
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.AppWidgets
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.r5.f
import com.microsoft.clarity.sd.c
import com.microsoft.clarity.u0.b

/**
 * Both values are fixed at construction: balanceType selects the string variants, and minPayout
 * appears only inside the description.
 */
private class PayoutStartOnRequestPayoutClick(
    private val balanceType: BalanceType,
    private val minPayout: Double,
) : c<ComposeDialog, g?, Int, Unit> {
    override fun invoke(bottomSheet: ComposeDialog, composer: g?, changed: Int) {
        AppWidgets.bottomSheet(
            bottomSheet::dismissAllowingStateLoss,
            PawnsImageSource.Drawable(R.drawable.il_need_to_reach_minimum_payout),
            null,
            when (balanceType) {
                BalanceType.REGULAR_EARNINGS -> b.x(R.string.payout_need_to_reach_minimum_payout, composer)
                BalanceType.REFERRAL_EARNINGS -> b.x(R.string.payout_referral_need_to_reach_minimum_payout, composer)
            },
            when (balanceType) {
                // minPayout goes through f.D, that result is the only argument of R.string.money,
                // and that in turn is the only argument of the description; the branches differ
                // only in the outer resource.
                BalanceType.REGULAR_EARNINGS ->
                    b.y(
                        R.string.payout_need_to_reach_minimum_payout_description,
                        arrayOf<Any>(b.y(R.string.money, arrayOf<Any>(f.D(minPayout)), composer)),
                        composer,
                    )

                BalanceType.REFERRAL_EARNINGS ->
                    b.y(
                        R.string.payout_referral_need_to_reach_minimum_payout_description,
                        arrayOf<Any>(b.y(R.string.money, arrayOf<Any>(f.D(minPayout)), composer)),
                        composer,
                    )
            },
            null,
            null,
            PawnsButtonSource.Text(
                text =
                    DialogText.Resource(
                        when (balanceType) {
                            BalanceType.REGULAR_EARNINGS -> R.string.payout_need_to_reach_minimum_payout_button
                            BalanceType.REFERRAL_EARNINGS -> R.string.payout_referral_need_to_reach_minimum_payout_button
                        },
                    ),
            ),
            null,
            composer,
            0,
            356,
        )
    }
}

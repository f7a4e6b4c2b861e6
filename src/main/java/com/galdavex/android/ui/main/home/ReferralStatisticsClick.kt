/*
 * Forwards two fixed string resource IDs, link_referral_statistics and then referral_statistics,
 * to the caller's onLinkClick.
 */
package com.galdavex.android.ui.main.home

import com.galdavex.android.R

internal class ReferralStatisticsClick(
    private val onLinkClick: (Int, Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onLinkClick(R.string.link_referral_statistics, R.string.referral_statistics)
    }
}

/*
 * Shows HowItWorksPayoutCalculator built from AppConfig.defaults values for the minimum payout,
 * the affiliate rate and earnings per GB shared, with three empty callbacks.
 */
package com.galdavex.android.ui.main.settings.support.howitworks

import androidx.compose.runtime.d
import com.galdavex.android.dto.config.AppConfig
import com.microsoft.clarity.Z.g

private class HowItWorksFragmentLambda3 : Function2<g?, Int, Unit> {
    override fun invoke(composer: g?, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as d).C()) {
            (composer as d).Q()
        } else {
            val minPayout = AppConfig.defaults.minPayout
            val affiliateRate = AppConfig.defaults.affiliateRate
            val earningsPerGbShared = AppConfig.defaults.earningsPerGbShared
            // eb.c takes minPayout, earningsPerGbShared, affiliateRate, then false, which is not
            // the order the values are read above; keep these positions when editing.
            HowItWorksPayoutCalculator(
                com.microsoft.clarity.eb.c(minPayout, earningsPerGbShared, affiliateRate, false),
                {},
                {},
                {},
                composer,
                3504,
            )
        }
    }

    companion object {
        val instance = HowItWorksFragmentLambda3()
    }
}

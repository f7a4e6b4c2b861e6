/*
 * Provides a no-argument composable function that calls ReferLinkContent with a
 * com.microsoft.clarity.Ja.c built from AppConfig's default affiliate values and referral link
 * template. It also passes eight callbacks from the Lambda6_1 to Lambda6_8 singletons, each with
 * an empty body. Nothing here reads live data, so every call renders the same defaults.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import androidx.compose.runtime.d
import com.galdavex.android.dto.config.AppConfig
import com.microsoft.clarity.Z.g
import kotlin.Unit

internal class ComposableSingletonsReferLinkFragmentKtLambda6 : (g, Int) -> Unit {
    override operator fun invoke(`$composer`: g, `$changed`: Int) {
        if ((`$changed` and 0xb) == 2 && (`$composer` as d).C()) {
            (`$composer` as d).Q()
        } else {
            // The six defaults go in a fixed order: the rate, the two per-side earnings, the two
            // totals, then the link template. Swapping any two of them changes what each slot of c
            // receives.
            val companion = AppConfig.Companion
            // The callbacks follow in order 6_1 to 6_8: five take no argument, 6_4 and 6_7 take a
            // String, and 6_8 takes a TrackableAction.
            ReferLinkContent(
                com.microsoft.clarity.Ja.c(
                    companion.defaults.affiliateRate,
                    companion.defaults.affiliateEarningsForInvited,
                    companion.defaults.affiliateEarningsForInviter,
                    companion.defaults.affiliateTotalEarningsForInvited,
                    companion.defaults.affiliateTotalEarningsForInviter,
                    companion.defaults.referralLinkTemplate
                ),
                ComposableSingletonsReferLinkFragmentKtLambda6_1.`lambda-1`,
                ComposableSingletonsReferLinkFragmentKtLambda6_2.`lambda-2`,
                ComposableSingletonsReferLinkFragmentKtLambda6_3.`lambda-3`,
                ComposableSingletonsReferLinkFragmentKtLambda6_4.`lambda-4`,
                ComposableSingletonsReferLinkFragmentKtLambda6_5.`lambda-5`,
                ComposableSingletonsReferLinkFragmentKtLambda6_6.`lambda-6`,
                ComposableSingletonsReferLinkFragmentKtLambda6_7.`lambda-7`,
                ComposableSingletonsReferLinkFragmentKtLambda6_8.`lambda-8`,
                `$composer`, 115043768
            )
        }
    }

    companion object {
        const val zero = 0

        init {
            ComposableSingletonsReferLinkFragmentKtLambda6()
        }
    }
}

/*
 * Holds three shared text lambdas for a how-it-works screen: a safety description, an earnings
 * description and a bulleted list of four rules, each drawn through PawnsTextAuto in the body
 * style. Each lambda is built once through androidx.compose.runtime.internal.a_2.c with a fixed
 * integer key and stored in a @JvmField, so every caller reuses the same instance. All three share
 * one guard: the body runs unless the masked changed flags equal 16 and composer.s() returns true,
 * and otherwise composer.w() runs. The init block also builds a lambda that renders
 * HowItWorksScreen with State(0) and empty callbacks.
 */
package com.galdavex.android.ui.howitworks

import androidx.compose.foundation.layout.k_2
import androidx.compose.runtime.e
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.v0_2
import com.galdavex.android.R
import com.galdavex.android.theme.PawnsTypography
import com.galdavex.android.theme.localTextStyles
import com.galdavex.android.widget.PawnsTextAuto
import theming.currentTypography

object ComposableSingletons {
    /**
     * Kotlin creates this nested object, and with it every field below, on first access.
     */
    object HowItWorksFragmentKt {
        /**
         * Worked guard: with changed = 16, 16 and 0x51 gives 16, so the text is skipped only when
         * composer.s() is also true; with changed = 0, the result 0 differs from 16 and the text
         * is always drawn.
         */
        @JvmField
        val isItSafeDescriptionLambda: ComposableLambdaImpl = androidx.compose.runtime.internal.a_2.c(-347615091, { scope: k_2, composer: e, changed: Int ->
            if ((changed and 0x51) != 16 || !composer.s()) {
                // Only the text and the style are set here, and the other arguments are left as
                // null, zero or false. The style comes from localTextStyles and is cast to
                // PawnsTypography, so a value of any other type would throw ClassCastException.
                PawnsTextAuto(
                    v0_2.b0(R.string.how_it_works_is_it_safe_description, composer), 
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, (composer.H(localTextStyles) as PawnsTypography).body, null, null, false, composer, 0, 0, 245758)
            } else {
                composer.w()
            }
        }, false)

        /**
         * This has the same structure and guard as the safety lambda and differs only in its key
         * and its string resource.
         */
        @JvmField
        val howMuchCanIEarnDescriptionLambda: ComposableLambdaImpl = androidx.compose.runtime.internal.a_2.c(802217196, { scope: k_2, composer: e, changed: Int ->
            if ((changed and 0x51) != 16 || !composer.s()) {
                PawnsTextAuto(
                    v0_2.b0(R.string.how_it_works_how_much_can_i_earn_description, composer), 
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, (composer.H(localTextStyles) as PawnsTypography).body, null, null, false, composer, 0, 0, 245758)
            } else {
                composer.w()
            }
        }, false)

        /**
         * Four rules are drawn as lines prefixed with "• ", with three single-space lines between
         * them. Unlike the two lambdas above, the style is read through
         * currentTypography(composer).body instead of by casting localTextStyles.
         */
        @JvmField
        val informationListLambda: ComposableLambdaImpl = androidx.compose.runtime.internal.a_2.c(-1193085526, { scope: k_2, composer: e, changed: Int ->
            if ((changed and 0x51) != 16 || !composer.s()) {
                PawnsTextAuto(
                    "• " + v0_2.b0(R.string.information_one_application_per_ip, composer), 
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, currentTypography(composer).body, null, null, false, composer, 0, 0, 245758)
                
                // The style is read once here for the first spacer, and the later lines each read
                // it again in the same way.
                val bulletStyle = currentTypography(composer).body
                // Spacer lines pass 6 where the bullet lines pass 0 in that argument position.
                PawnsTextAuto(
                    " ", 
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, bulletStyle, null, null, false, composer, 6, 0, 245758)
                
                PawnsTextAuto(
                    "• " + v0_2.b0(R.string.information_using_servers_or_VPN_is_not_allowed, composer), 
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, currentTypography(composer).body, null, null, false, composer, 0, 0, 245758)
                
                PawnsTextAuto(
                    " ", 
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, currentTypography(composer).body, null, null, false, composer, 6, 0, 245758)
                
                PawnsTextAuto(
                    "• " + v0_2.b0(R.string.information_you_cant_user_more_than_one_account, composer), 
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, currentTypography(composer).body, null, null, false, composer, 0, 0, 245758)
                
                PawnsTextAuto(
                    " ", 
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, currentTypography(composer).body, null, null, false, composer, 6, 0, 245758)
                
                // The last bullet has no spacer after it, so the list ends on text.
                PawnsTextAuto(
                    "• " + v0_2.b0(R.string.information_pawns_app_runs_automatically, composer), 
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, currentTypography(composer).body, null, null, false, composer, 0, 0, 245758)
            } else {
                composer.w()
            }
        }, false)

        /**
         * This runs when HowItWorksFragmentKt is first loaded. Its lambda uses a different guard,
         * changed masked with 0xB against 2, and it is not stored in a field.
         */
        init {
            androidx.compose.runtime.internal.a_2.c(-572146802, { composer: e, changed: Int ->
                if ((changed and 0xB) != 2 || !composer.s()) {
                    // State(0) and four empty callbacks produce a screen whose buttons do nothing.
                    HowItWorksScreen(
                        HowItWorksViewModel.State(0), 
                        {}, {}, {}, {}, composer, 28080)
                } else {
                    composer.w()
                }
            }, false)
        }
    }
}

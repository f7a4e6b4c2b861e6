/*
 * Stores the layout arguments so that ReferralHowItWorksLayout can be called again with them,
 * using the same flag handling as the section callback.
 */
package com.galdavex.android.ui.main.earnmore.invite.dialogs

import com.microsoft.clarity.Ia.a
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l

// Recomposition entry for ReferralHowItWorksLayout.
internal class ReferralHowItWorksLayoutLambda(
    private val args: Array<a>,
    private val onButtonClick: () -> Unit,
    private val changed: Int
) : (g, Int) -> Unit {

    override fun invoke(composer: g, flags: Int) {
        // copyOf gives each call a new array, so the callee never holds the array stored here.
        ReferralHowItWorksLayout(args.copyOf(), onButtonClick, composer, l.o(changed or 1))
    }
}

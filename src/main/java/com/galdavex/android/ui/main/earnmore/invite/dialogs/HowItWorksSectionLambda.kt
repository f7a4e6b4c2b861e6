/*
 * Keeps one section's data and its flags so that HowItWorksSection can be called again with them
 * each time this callback runs.
 */
package com.galdavex.android.ui.main.earnmore.invite.dialogs

import com.microsoft.clarity.Ia.a
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l

// Recomposition entry for HowItWorksSection.
internal class HowItWorksSectionLambda(
    private val data: a,
    private val changed: Int
) : (g, Int) -> Unit {

    override fun invoke(composer: g, flags: Int) {
        // The incoming flags are ignored, and the stored value gets its lowest bit set before it
        // goes through l.o, so 6 becomes 7.
        HowItWorksSection(data, composer, l.o(changed or 1))
    }
}

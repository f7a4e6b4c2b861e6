/*
 * Wraps ReferSocialGeneratedScreen in a two-argument function object. It captures the state, both
 * callbacks and a changed value, so each invoke draws the screen again with those same arguments.
 * The Int passed to invoke is ignored.
 */
package com.galdavex.android.ui.main.earnmore.invite.social.layouts

import com.galdavex.android.ui.main.earnmore.invite.social.ReferSocialScreenState
import com.microsoft.clarity.La.f
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l
import kotlin.jvm.internal.Lambda

@Suppress("FunctionName")
internal class ReferSocialGeneratedScreenContent(
    private val state: f,
    private val onScreenChange: (ReferSocialScreenState) -> Unit,
    private val onHowItWorksClick: () -> Unit,
    private val changed: Int
) : Lambda<Unit>(2), (g?, Int) -> Unit {

    override fun invoke(composer: g?, unused: Int) {
        // changed or 1 always sets bit 0 before l.o is applied: a captured 4 becomes 5, and 5
        // stays 5.
        ReferSocialGeneratedScreen(
            state = state,
            onScreenChange = onScreenChange,
            onHowItWorksClick = onHowItWorksClick,
            composer = composer,
            changed = l.o(changed or 1)
        )
    }
}

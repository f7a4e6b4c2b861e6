/*
 * Holds the flags and isAnimating of a ReferSocialSkeletonLayout call so Compose can run that call
 * again.
 */
package com.galdavex.android.ui.main.earnmore.invite.social.layouts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2

// Restarts ReferSocialSkeletonLayout with the arguments of its last composition.
internal class ReferSocialSkeletonLayoutLambda(
    private val changed: Int,
    private val isAnimating: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // Sets bit 0 on the saved flags and passes them through updateChangedFlags; the integer
        // invoke receives is ignored.
        ReferSocialSkeletonLayout(isAnimating, composer, updateChangedFlags(changed or 1))
    }
}

/*
 * Holds every argument of a ReferSocialVisualPage call, including its click handler and changed
 * flags, so Compose can restart that single page with the same values when it recomposes.
 */
package com.galdavex.android.ui.main.earnmore.invite.social.layouts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.microsoft.clarity.La.h
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

// Restarts ReferSocialVisualPage with the arguments of its last composition.
internal class ReferSocialVisualPageLambda(
    private val pageIndex: Int,
    private val isSelected: Boolean,
    private val page: h,
    private val onVisualClick: Function0<Unit>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // Sets bit 0 on the saved flags and passes them through updateChangedFlags; the integer
        // invoke receives is ignored.
        ReferSocialVisualPage(
            pageIndex = pageIndex,
            isSelected = isSelected,
            page = page,
            onVisualClick = onVisualClick,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}

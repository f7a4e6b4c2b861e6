/*
 * Holds the state, coroutine scope, both callbacks and the changed flags of a
 * ReferSocialVisualScreen call so Compose can restart that screen with exactly the same values
 * when it recomposes.
 */
package com.galdavex.android.ui.main.earnmore.invite.social.layouts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.microsoft.clarity.La.f
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Restarts ReferSocialVisualScreen with the arguments of its last composition.
internal class ReferSocialVisualScreenLambda(
    private val state: f,
    private val coroutineScope: CoroutineScope,
    private val onVisualClick: Function1<Int, Unit>,
    private val onHowItWorksClick: Function0<Unit>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // Uses the saved flags with bit 0 set, passed through updateChangedFlags, instead of the
        // integer invoke receives, which is ignored.
        ReferSocialVisualScreen(
            state = state,
            coroutineScope = coroutineScope,
            onVisualClick = onVisualClick,
            onHowItWorksClick = onHowItWorksClick,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}

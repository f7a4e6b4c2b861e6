/*
 * Keeps the style config, action callback and change flags so b_2.o can be re-run with a composer
 * alone. DetailContainerLoadedComposable also makes this call directly.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composer
import app.prize.AppsPrizeStyleConfig
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class DetailScreenActionAltComposable(
    @JvmField val state: AppsPrizeStyleConfig,
    @JvmField val onAction: Function0<Unit>,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // Forcing the low bit turns changed = 8 into 9.
        b_2.o(state, onAction, composer, changed or 1)
    }

}

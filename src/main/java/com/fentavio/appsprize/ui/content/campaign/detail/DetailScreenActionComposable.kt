/*
 * Keeps the style config, action callback and change flags so b_2.i can be called again with just
 * a composer. DetailContainerContentComposable makes the same call directly.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composer
import app.prize.AppsPrizeStyleConfig
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class DetailScreenActionComposable(
    @JvmField val state: AppsPrizeStyleConfig,
    @JvmField val onAction: Function0<Unit>,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // A captured 24 arrives as 25, and odd values pass through unchanged.
        b_2.i(state, onAction, composer, changed or 1)
    }

}

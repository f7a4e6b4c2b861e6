/*
 * Keeps a style config, RewardConfig, enabled flag, a y_2 value and two flag words so g_2.l can be
 * called again once a composer is supplied.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.y_2
import coil3.network.g_2
import app.prize.AppsPrizeStyleConfig
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.notifications.model.RewardConfig

class ImageRequestTintComposable(
    @JvmField val state: AppsPrizeStyleConfig,
    @JvmField val image: RewardConfig,
    @JvmField val enabled: Boolean,
    @JvmField val tint: y_2,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, force: Int) {
        // changed gets its lowest bit set while defaults is passed as captured, so 8 and 1 arrive
        // as 9 and 1.
        g_2.l(state, image, enabled, tint, composer, changed or 1, defaults)
    }

}

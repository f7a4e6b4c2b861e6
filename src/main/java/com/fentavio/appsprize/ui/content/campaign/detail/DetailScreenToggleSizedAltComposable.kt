/*
 * Re-runs b_2.q once a composer is supplied, using the captured style config, campaign and enabled
 * flag together with two flag words, changed and defaults.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composer
import app.prize.AppsPrizeStyleConfig
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.notifications.model.CampaignItem

class DetailScreenToggleSizedAltComposable(
    @JvmField val state: AppsPrizeStyleConfig,
    @JvmField val campaign: CampaignItem,
    @JvmField val enabled: Boolean,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // Only changed gets its lowest bit set, while defaults is passed exactly as captured, so 2
        // and 2 arrive as 3 and 2.
        b_2.q(state, campaign, enabled, composer, changed or 1, defaults)
    }

}

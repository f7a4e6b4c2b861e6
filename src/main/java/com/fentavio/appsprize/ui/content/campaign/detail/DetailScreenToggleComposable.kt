/*
 * Re-runs b_2.l with a composer alone, using the captured style config, campaign, enabled flag and
 * change flags, exactly as DetailScreenToggleAltComposable does.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composer
import app.prize.AppsPrizeStyleConfig
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.notifications.model.CampaignItem

class DetailScreenToggleComposable(
    @JvmField val state: AppsPrizeStyleConfig,
    @JvmField val campaign: CampaignItem,
    @JvmField val enabled: Boolean,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // Setting bit 0 turns changed = 12 into 13, and all other bits are kept.
        b_2.l(state, campaign, enabled, composer, changed or 1)
    }

}

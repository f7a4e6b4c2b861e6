/*
 * Keeps the arguments of a b_2.k call so it can be re-run with a composer alone. fraction may be
 * null, as is the value DetailContainerLoadedComposable passes in that position when summary is
 * null.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composer
import app.prize.AppsPrizeStyleConfig
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.notifications.model.CampaignItem

class DetailScreenFloatComposable(
    @JvmField val state: AppsPrizeStyleConfig,
    @JvmField val campaign: CampaignItem,
    @JvmField val fraction: Float?,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // fraction is forwarded as-is, null included, and only changed gains its lowest bit.
        b_2.k(state, campaign, fraction, composer, changed or 1)
    }

}

/*
 * Keeps the style config and campaign for a b_2.p call so it can be re-run with a composer.
 * DetailContainerLoadedComposable makes this call only when the campaign has a reward item.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composer
import app.prize.AppsPrizeStyleConfig
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.notifications.model.CampaignItem

class DetailScreenPlainComposable(
    @JvmField val state: AppsPrizeStyleConfig,
    @JvmField val campaign: CampaignItem,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // Setting the low bit turns changed = 10 into 11.
        b_2.p(state, campaign, composer, changed or 1)
    }

}

/*
 * Holds the arguments of a CampaignCard call, including its two CampaignContainerScope content
 * slots, so the card can be called again with just a composer. Every captured value is forwarded
 * unchanged.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import androidx.compose.runtime.Composer
import card.CampaignCard
import app.prize.AppsPrizeStyleConfig
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import app.notifications.model.CampaignItem
import scope.CampaignContainerScope

class DetailContainerComposable(
    @JvmField val state: AppsPrizeStyleConfig,
    @JvmField val campaign: CampaignItem,
    @JvmField val leading: Function3<CampaignContainerScope, Composer, Int, Unit>,
    @JvmField val trailing: Function3<CampaignContainerScope, Composer, Int, Unit>,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // changed or 1 sets the lowest flag bit, so 6 becomes 7 and 7 stays 7.
        CampaignCard(state, campaign, leading, trailing, composer, changed or 1)
    }

}

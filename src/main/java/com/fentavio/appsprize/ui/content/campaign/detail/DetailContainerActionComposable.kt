/*
 * Holds everything CampaignDetailContent needs except the composer, so the detail content can be
 * called again later from a (Composer, Int) function. The style config, campaign, promotion
 * summary and both callbacks are forwarded unchanged.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import androidx.compose.runtime.Composer
import card.CampaignDetailContent
import app.prize.AppsPrizeStyleConfig
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.notifications.model.CampaignItem
import app.notifications.model.PromotionItem

class DetailContainerActionComposable(
    @JvmField val state: AppsPrizeStyleConfig,
    @JvmField val campaign: CampaignItem,
    @JvmField val summary: PromotionItem,
    @JvmField val onAction: Function0<Unit>,
    @JvmField val onSecondary: Function0<Unit>,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // Only the lowest bit of changed is forced on, so 4 becomes 5; the other flag bits pass
        // through as captured.
        CampaignDetailContent(state, campaign, summary, onAction, onSecondary, composer, changed or 1)
    }

}

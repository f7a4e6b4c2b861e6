/*
 * Composable content block that draws ViewHitTester.DetailAction for one campaign item in the
 * given style. The stored flags always get their lowest bit set before the call.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import androidx.compose.runtime.Composer
import app.prize.AppsPrizeStyleConfig
import app.notifications.model.CampaignItem
import kotlin.jvm.functions.Function2
import campaigndetail.ViewHitTester

class DetailActionContent(
    val style: AppsPrizeStyleConfig,
    val item: CampaignItem,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ViewHitTester.DetailAction(style, item, composer, flags or 1)
    }
}

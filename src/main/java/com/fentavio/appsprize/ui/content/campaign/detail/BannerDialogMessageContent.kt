/*
 * Composable content block that draws ActiveAppsContent.Content for one campaign item in the given
 * style. The composer is passed on, and the stored flags always get their lowest bit set.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import androidx.compose.runtime.Composer
import app.prize.AppsPrizeStyleConfig
import app.notifications.model.CampaignItem
import kotlin.jvm.functions.Function2
import app.ui.compose2.ActiveAppsContent

class BannerDialogMessageContent(
    val style: AppsPrizeStyleConfig,
    val item: CampaignItem,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ActiveAppsContent.Content(style, item, composer, flags or 1)
    }
}

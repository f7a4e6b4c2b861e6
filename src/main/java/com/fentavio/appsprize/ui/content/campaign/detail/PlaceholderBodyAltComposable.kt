/*
 * Re-invokes renderItemIcon with the captured style config and campaign whenever it is called with
 * a composer, forcing on the lowest bit of the stored change flags.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import androidx.compose.runtime.Composer
import app.prize.AppsPrizeStyleConfig
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.notifications.model.CampaignItem
import widgets.renderItemIcon

class PlaceholderBodyAltComposable(
    @JvmField val state: AppsPrizeStyleConfig,
    @JvmField val campaign: CampaignItem,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // For example, changed = 16 arrives as 17.
        renderItemIcon(state, campaign, composer, changed or 1)
    }

}

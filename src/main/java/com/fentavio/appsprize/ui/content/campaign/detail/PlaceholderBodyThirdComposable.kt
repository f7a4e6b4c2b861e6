/*
 * Re-invokes renderItemDetails with a composer alone, using the captured style config and
 * campaign; PlaceholderBodyFourthComposable makes the same call.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import androidx.compose.runtime.Composer
import app.prize.AppsPrizeStyleConfig
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.notifications.model.CampaignItem
import widgets.renderItemDetails

class PlaceholderBodyThirdComposable(
    @JvmField val state: AppsPrizeStyleConfig,
    @JvmField val campaign: CampaignItem,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // The low bit of changed is set, so 30 becomes 31.
        renderItemDetails(state, campaign, composer, changed or 1)
    }

}

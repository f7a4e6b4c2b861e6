/*
 * Re-invokes renderItemDetails with the captured style config and campaign, which
 * DetailContainerLoadedComposable also calls directly. It behaves the same as
 * PlaceholderBodyThirdComposable.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import androidx.compose.runtime.Composer
import app.prize.AppsPrizeStyleConfig
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.notifications.model.CampaignItem
import widgets.renderItemDetails

class PlaceholderBodyFourthComposable(
    @JvmField val state: AppsPrizeStyleConfig,
    @JvmField val campaign: CampaignItem,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // For example, changed = 14 arrives as 15.
        renderItemDetails(state, campaign, composer, changed or 1)
    }

}

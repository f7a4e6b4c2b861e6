/*
 * Captures the theme, offer, alpha, three click callbacks and two flag words of an OfferCard call,
 * and makes that call again on invoke with the Composer it is given.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import androidx.compose.runtime.Composer
import app.notifications.model.CampaignItem
import offers.OfferCard
import app.prize.AppsPrizeStyleConfig

internal class OfferCardRestartLambda(
    private val theme: AppsPrizeStyleConfig,
    private val offer: CampaignItem,
    private val alpha: Float?,
    private val onItemClick: (CampaignItem) -> Unit,
    private val onDetailClick: (CampaignItem) -> Unit,
    private val onPlayClick: (CampaignItem) -> Unit,
    private val changedFlags: Int,
    private val extraChangedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is dropped, and changedFlags is sent with its lowest bit
        // forced on, so 2 becomes 3. extraChangedFlags goes through as is.
        OfferCard(
            theme = theme,
            offer = offer,
            alpha = alpha,
            onItemClick = onItemClick,
            onDetailClick = onDetailClick,
            onPlayClick = onPlayClick,
            composer = composer,
            changed = changedFlags or 1,
            changed1 = extraChangedFlags,
        )
    }
}

/*
 * Column body for a loaded campaign: after the skip check it emits a fixed sequence of sections
 * for the campaign and ends with b_2.o for the action callback. Between them it calls b_2.k when
 * campaign.rewardItem is null and b_2.p when it is not. Every section call receives the same style
 * config, and only the last one derives its flags from the captured changed value.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composer
import app.prize.AppsPrizeStyleConfig
import items.renderCampaignItem
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import app.notifications.model.CampaignItem
import app.notifications.model.PromotionItem
import scope.CampaignColumnScope
import target.CampaignHitTarget
import widgets.renderItemDetails

class DetailContainerLoadedComposable(
    @JvmField val state: AppsPrizeStyleConfig,
    @JvmField val campaign: CampaignItem,
    @JvmField val summary: PromotionItem?,
    @JvmField val onAction: Function0<Unit>,
    @JvmField val changed: Int,
) : Lambda<Unit>(3), Function3<CampaignColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: CampaignColumnScope, composer: Composer, contentChanged: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((contentChanged and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            b_2.j(state, campaign, composer, 72)
            // Each conditional call sits in its own replaceable group, so the composer sees the
            // same group structure whether or not the branch runs.
            composer.startReplaceableGroup(-1474092704)
            if (campaign.rewardItem == null) {
                // A null summary still reaches this call, with a null multiplier.
                b_2.k(state, campaign, summary?.multiplier, composer, 72)
            }
            composer.endReplaceableGroup()
            renderItemDetails(state, campaign, composer, 72)
            val reward = campaign.rewardItem
            composer.startReplaceableGroup(-1474092533)
            if (reward != null) {
                b_2.p(state, campaign, composer, 72)
            }
            composer.endReplaceableGroup()
            renderCampaignItem(state, campaign, composer, 72)
            CampaignHitTarget(state, campaign, composer, 72)
            // Bits 13–15 of changed move to bits 4–6, with bit 3 set; for changed = 0x2000 this
            // gives (16 and 0x70) or 8 = 24.
            b_2.o(state, onAction, composer, ((changed shr 9) and 0x70) or 8)
        }
    }

}

/*
 * Stores a style, modifier, CampaignItem and optional width for RewardComposables.RewardItem and
 * replays that call with a Composer; a null width passes through as is, and changedFlags gets its
 * lowest bit set.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.notifications.model.CampaignItem
import rewards.RewardComposables
import style.StyleConfig

internal class SlotContentWithItemLambda(val content: StyleConfig, val modifier: Modifier, val item: CampaignItem, val width: Float?, val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = RewardComposables.RewardItem(content, modifier, item, width, composer, changedFlags or 1)
}

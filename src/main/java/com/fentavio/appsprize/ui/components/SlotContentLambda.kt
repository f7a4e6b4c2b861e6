/*
 * Stores the style, modifier, size and flags for RewardComposables.GoldBadge and replays that call
 * with a Composer, setting the lowest bit of changedFlags and ignoring invoke's changed value.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import rewards.RewardComposables
import style.StyleConfig

internal class SlotContentLambda(val content: StyleConfig, val modifier: Modifier, val size: Float, val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = RewardComposables.GoldBadge(content, modifier, size, composer, changedFlags or 1)
}

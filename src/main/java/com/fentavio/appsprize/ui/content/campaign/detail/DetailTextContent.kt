/*
 * Composable content block that draws ViewHitTester.DetailText for a reward group. It forwards the
 * expanded flag, a color packed in a Long and the onToggle callback, and sets the lowest bit of
 * the stored flags.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import androidx.compose.runtime.Composer
import app.prize.AppsPrizeStyleConfig
import app.notifications.model.TaskRewardGroup
import kotlin.jvm.functions.Function2
import campaigndetail.ViewHitTester

class DetailTextContent(
    val style: AppsPrizeStyleConfig,
    val group: TaskRewardGroup,
    val expanded: Boolean,
    val colorValue: Long,
    val onToggle: () -> Unit,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ViewHitTester.DetailText(style, group, expanded, colorValue, onToggle, composer, flags or 1)
    }
}

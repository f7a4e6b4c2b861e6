/*
 * Composable content block that draws ViewHitTester.DetailState for a reward group and its
 * expanded flag. The stored flags get their lowest bit set, while defaults are passed through
 * unchanged.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import androidx.compose.runtime.Composer
import app.prize.AppsPrizeStyleConfig
import app.notifications.model.TaskRewardGroup
import kotlin.jvm.functions.Function2
import campaigndetail.ViewHitTester

class DetailStateContent(
    val style: AppsPrizeStyleConfig,
    val group: TaskRewardGroup,
    val expanded: Boolean,
    val flags: Int,
    val defaults: Int,
): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ViewHitTester.DetailState(style, group, expanded, composer, flags or 1, defaults)
    }
}

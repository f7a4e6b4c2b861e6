/*
 * Binds style, campaigns, the nullable index and promotion, and the play and dismiss callbacks
 * into a composable lambda that forwards them unchanged to renderPrizeSection.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.Composable
import style.StyleConfig
import app.notifications.model.CampaignItem
import app.notifications.model.PromotionItem
import widgets.renderPrizeSection

fun prizeSection(
    style: StyleConfig,
    campaigns: List<CampaignItem>,
    index: Int?,
    promotion: PromotionItem?,
    onPlay: () -> Unit,
    onDismiss: () -> Unit
): @Composable () -> Unit = {
    renderPrizeSection(
        style = style,
        campaigns = campaigns,
        index = index,
        promotion = promotion,
        onPlay = onPlay,
        onDismiss = onDismiss
    )
}

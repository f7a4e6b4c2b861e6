/*
 * Shows the promotion image, styled from the config, as the list header.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import androidx.compose.runtime.Composable
import offerwall.PromotionImage
import app.prize.AppsPrizeStyleConfig

@Composable
fun OfferHeaderItem(style: AppsPrizeStyleConfig) {
    PromotionImage(style = style)
}

/*
 * Holds an FAQ section, its index and the style so ItemContent can be invoked again with a given
 * Composer. The Int argument is ignored, and the stored flags are passed with bit 0 set.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.Composer
import app.offerwall2.ActiveCampaignList
import faq.FaqSection
import app.prize.AppsPrizeStyleConfig

class ItemContentWrapper(
    val style: AppsPrizeStyleConfig,
    val section: FaqSection,
    val index: Int,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        ActiveCampaignList.ItemContent(this.style, this.section, this.index, composer, this.changed or 1)
    }
}

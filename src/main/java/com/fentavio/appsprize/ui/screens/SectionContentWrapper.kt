/*
 * Captures an FAQ item, its expand callback and the style so SectionContent can be invoked again
 * with a given Composer. The Int argument is ignored, and the stored flags always have bit 0 set.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.Composer
import app.offerwall2.ActiveCampaignList
import faq.FaqItem
import app.prize.AppsPrizeStyleConfig

class SectionContentWrapper(
    val style: AppsPrizeStyleConfig,
    val faqItem: FaqItem,
    val onExpand: Function1<FaqItem, Unit>,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        ActiveCampaignList.SectionContent(this.style, this.faqItem, this.onExpand, composer, this.changed or 1)
    }
}

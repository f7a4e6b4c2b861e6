/*
 * Reports that an FAQ question was expanded, tagging the event with the section and item positions
 * captured at construction. The FaqItem argument itself is not used.
 */
package com.fentavio.appsprize.ui.screens

import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import faq.FaqItem
import app.campaign.TrackProperties
import app.viewmodel.OffersViewModel

class FaqQuestionClickAction(
    val viewModel: OffersViewModel,
    val sectionIndex: Int,
    val index: Int
) : Function1<FaqItem, Unit> {
    override fun invoke(faqItem: FaqItem) {
        this.viewModel.requestOffers(
            AnalyticsEvent.FAQQuestionExtended,
            TrackProperties(
                sectionIndex = this.sectionIndex,
                index = this.index
            )
        )
    }
}

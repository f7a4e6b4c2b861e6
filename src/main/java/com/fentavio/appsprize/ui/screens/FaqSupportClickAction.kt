/*
 * Logs a support-clicked event with no properties, then runs the given support callback, so the
 * event is always recorded before the callback acts.
 */
package com.fentavio.appsprize.ui.screens

import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import app.viewmodel.OffersViewModel

class FaqSupportClickAction(
    val viewModel: OffersViewModel,
    val onSupportClick: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        this.viewModel.requestOffers(AnalyticsEvent.FAQSupportClicked, null)
        this.onSupportClick.invoke()
    }
}

/*
 * Promotion icon handler that passes PromotionIconClicked to requestOffers and then sets the
 * shared dialog flag to true, which turns on the caller's promotion dialog state.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.MutableState
import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import app.viewmodel.OffersViewModel

internal class PromotionIconClick(
    private val promotionDialogState: MutableState<Boolean>,
    private val analytics: OffersViewModel
) : () -> Unit {
    override fun invoke() {
        analytics.requestOffers(AnalyticsEvent.PromotionIconClicked, null)
        promotionDialogState.value = true
    }
}

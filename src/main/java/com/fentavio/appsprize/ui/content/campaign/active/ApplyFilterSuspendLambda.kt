/*
 * Applies the current filter selection by asking the view model for offers, tagged with the
 * filter-applied analytics event.
 */
package com.fentavio.appsprize.ui.content.campaign.active

import androidx.compose.runtime.MutableState
import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import com.fentavio.appsprize.ui.components.SelectedFilter
import app.campaign.TrackProperties
import app.viewmodel.OffersViewModel

internal class ApplyFilterSuspendLambda(
    private val viewModel: OffersViewModel,
    private val filterState: MutableState<Collection<SelectedFilter>>
) {
    /**
     * Must run in a coroutine. The selection is read at call time and mapped to apiValue strings
     * for mainCategory, so an empty selection sends an empty list.
     */
    suspend operator fun invoke() {
        viewModel.requestOffers(
            analyticsEvent = AnalyticsEvent.YourAppsFilterApplied,
            trackProperties = TrackProperties(mainCategory = filterState.value.map { it.apiValue })
        )
    }
}

package com.fentavio.appsprize.ui.content.campaign.offer

import app.campaign.TrackProperties
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import com.fentavio.appsprize.ui.components.SelectedFilter
import com.fentavio.appsprize.ui.components.SortOrder
import util.toTrackValue
import app.viewmodel.OffersViewModel

@Composable
fun OfferFilterApplyEffect(
    filterState: MutableState<SelectedFilter>,
    sortState: MutableState<SortOrder>,
    viewModel: OffersViewModel
) {
    // Keyed on the current filter and sort values. Each run reads the current filter
    // and sort, then requests offers with them recorded for analytics.
    LaunchedEffect(filterState.value, sortState.value) {
        val filter = filterState.value
        // The sort order only applies to the task filter.
        val sort = if (filter == SelectedFilter.Task) sortState.value else null
        // sortCategory stays null for every filter except Task, so non-task filters report no
        // sort.
        val trackProperties = TrackProperties(
            mainCategory = filter.apiValue.toTrackValue(),
            sortCategory = sort?.apiName
        )
        viewModel.requestOffers(AnalyticsEvent.OffersFilterApplied, trackProperties)
    }
}

/*
 * A suspending effect that reports the current type and status filters as an inbox-filter-applied
 * event through the view model's requestOffers call.
 */
package com.fentavio.appsprize.ui.content.inbox

import androidx.compose.runtime.MutableState
import com.fentavio.appsprize.data.managers.network.AnalyticsEvent
import com.fentavio.appsprize.ui.components.InboxStatusFilter
import app.campaign.TrackProperties
import app.viewmodel.OffersViewModel

internal class InboxFilterAppliedEffect(
    private val analytics: OffersViewModel,
    private val filterState: MutableState<InboxTypeFilter>,
    private val sortState: MutableState<InboxStatusFilter>
) {
    suspend operator fun invoke() {
        // Both states are read when the effect runs, not when it is built, so the event carries
        // whatever selection is current at that moment.
        analytics.requestOffers(
            AnalyticsEvent.InboxFilterApplied,
            trackProperties = TrackProperties(
                mainCategory = listOf(filterState.value.apiValue),
                subCategory = sortState.value.filterValue
            )
        )
    }
}

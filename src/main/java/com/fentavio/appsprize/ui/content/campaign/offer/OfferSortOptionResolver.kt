/*
 * Builds a lambda that chooses the initial offer filter from the offerwall type and the loaded
 * lists, and returns it wrapped in new mutable state.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.fentavio.appsprize.config.AppsPrizeOfferwallType
import com.fentavio.appsprize.ui.components.SelectedFilter
import app.notifications.model.EventStore
import support.CampaignFilter

fun OfferSortOptionResolver(
    eventStore: EventStore,
    itemsState: State<List<CampaignFilter>>,
    tasksState: State<List<CampaignFilter>>,
    apps: List<CampaignFilter>
): () -> MutableState<SelectedFilter> {
    return {
        // Time and Task offerwalls fix the filter. Any other type decides from the data, and a
        // null result from this whole expression falls back to Time.
        val defaultSelection = when (eventStore.offerwallType) {
            AppsPrizeOfferwallType.Time -> SelectedFilter.Time
            AppsPrizeOfferwallType.Task -> SelectedFilter.Task
            else -> {
                // Mixed offerwall: start on tasks when only those exist, else on the first unlocked filter.
                if (itemsState.value.isNotEmpty() && tasksState.value.isEmpty()) {
                    SelectedFilter.Task
                } else {
                    // Takes the first unlocked filter in list order; for example, [locked Task,
                    // unlocked Time] gives Time. If apps is empty or every filter is locked, the
                    // result is null and becomes Time.
                    apps.firstOrNull { !it.locked }?.type
                }
            }
        } ?: SelectedFilter.Time
        mutableStateOf(defaultSelection)
    }
}

/*
 * Toggle handler for a reward group's detail. It flips the shared expanded state and, only when
 * the state becomes expanded, asks OffersViewModel for offers tagged with the extended sub-type
 * event and the group's task type.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import androidx.compose.runtime.MutableState
import app.campaign.TrackProperties
import app.viewmodel.OffersViewModel
import app.notifications.model.TaskRewardGroup
import com.fentavio.appsprize.data.managers.network.AnalyticsEvent

class DetailToggleAction(
    val state: MutableState<Boolean>,
    val viewModel: OffersViewModel,
    val group: TaskRewardGroup,
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        // The check reads the value after the flip, so collapsing sends nothing. For example,
        // going from false to true sends one request, and going from true to false sends none.
        if (state.value) {
            // taskType is null when the group has no type.
            viewModel.requestOffers(
                AnalyticsEvent.CampaignDetailSubTypeExtended,
                TrackProperties(taskType = group.type?.code)
            )
        }
    }
}

/*
 * Returns a filter-click handler. A locked filter calls onEmptySelected and leaves the selection
 * unchanged, while an unlocked one becomes the selected filter.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import androidx.compose.runtime.MutableState
import com.fentavio.appsprize.ui.components.SelectedFilter
import support.CampaignFilter

internal fun OfferSortToggleHandler(
    selectedState: MutableState<SelectedFilter>,
    onEmptySelected: () -> Unit
): (CampaignFilter) -> Unit {
    return {
        if (it.locked) {
            onEmptySelected()
        } else {
            selectedState.value = it.type
        }
    }
}

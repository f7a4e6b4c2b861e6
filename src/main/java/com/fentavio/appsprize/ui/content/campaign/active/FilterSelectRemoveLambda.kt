/*
 * Removes a chosen filter's type from the shared selection state.
 */
package com.fentavio.appsprize.ui.content.campaign.active

import androidx.compose.runtime.MutableState
import support.CampaignFilter
import com.fentavio.appsprize.ui.components.SelectedFilter

internal class FilterSelectRemoveLambda(
    private val filterState: MutableState<Collection<SelectedFilter>>
) : (CampaignFilter) -> Unit {
    override fun invoke(it: CampaignFilter) {
        // Collection minus returns a List without only the first matching entry; an absent type
        // leaves the contents unchanged but still assigns a new list.
        filterState.value = filterState.value.minus(it.type)
    }
}

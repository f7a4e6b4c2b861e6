/*
 * Returns a lambda that sorts the current apps by the current sort order, reading both states each
 * time it is called so the result follows later changes.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fentavio.appsprize.ui.components.SortOrder
import app.notifications.model.CampaignItem

fun OfferSortedList(
    filterState: MutableState<SortOrder>,
    apps: State<List<CampaignItem>>
): () -> List<CampaignItem> {
    return { filterState.value.sortCampaigns(apps.value) }
}

/*
 * Shows the active campaign filter list below a 12 dp gap inside an animated-visibility scope. It
 * highlights the sort order held in the shared state and writes the user's choice back into that
 * same state.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fentavio.appsprize.ui.components.SortOrder
import app.offerwall2.ActiveCampaignList
import app.prize.AppsPrizeStyleConfig
import support.CampaignOrder

@Composable
fun AnimatedVisibilityScope.OfferListSection(
    style: AppsPrizeStyleConfig,
    campaigns: List<CampaignOrder>,
    sortState: MutableState<SortOrder>
) {
    Column(modifier = Modifier) {
        Spacer(modifier = Modifier.height(12.dp))
        // Reading the state value here subscribes this composable to it, so assigning a new sort
        // order recomposes the list with the new selection.
        val selected = sortState.value
        // The setter is remembered per state object, so the same lambda is reused across
        // recompositions until a different state is passed in.
        ActiveCampaignList(
            style = style,
            campaigns = campaigns,
            selectedFilter = selected,
            onFilterChange = remember(sortState) { OfferSelectionStateSetter(sortState) }
        )
    }
}

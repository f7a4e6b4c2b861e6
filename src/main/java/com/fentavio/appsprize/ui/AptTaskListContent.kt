/*
 * Active task list screen. It reads offerState and downloadState as state values and campaign_id
 * from the entry. It passes them to ActiveAppsContent with dismiss and support callbacks.
 */
package com.fentavio.appsprize.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.nav.AptNavController
import nav.installBackHandler
import navigation.HistoryEntry
import app.ui.compose2.ActiveAppsContent
import app.prize.AppsPrizeStyleConfig
import app.viewmodel.OffersViewModel2

@Composable
internal fun AptTaskListContent(
    entry: HistoryEntry,
    navController: AptNavController,
    viewModel: OffersViewModel2,
    campaignState: State<AppsPrizeStyleConfig?>
) {
    installBackHandler(navController)

    val value = viewModel.offerState.collectAsState().value
    val promo = viewModel.downloadState.collectAsState().value
    // The id is null when the entry has no bundle. Bundle.getInt without a default returns 0 for a
    // missing key, and that 0 also reaches AptSupportNavAction.
    val id = entry.args.toBundle()?.getInt("campaign_id")

    ActiveAppsContent(campaignState.value, value, id, promo, AptDismissAction(navController), AptSupportNavAction(navController, id))
}

/*
 * Detail screen entry: reads campaign_id from the history entry's arguments and passes it to
 * AptDetailContent with the style config.
 */
package com.fentavio.appsprize.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import detail.AptDetailContent
import app.nav.AptNavController
import nav.installBackHandler
import navigation.HistoryEntry
import app.prize.AppsPrizeStyleConfig

@Composable
internal fun AptDetailScreenLambda(entry: HistoryEntry, navController: AptNavController, campaignState: State<AppsPrizeStyleConfig?>) {
    installBackHandler(navController)

    // -1 marks a missing campaign id
    val id = entry.args.toBundle()?.getInt("campaign_id", -1)
        .let { if (it == -1) null else it }

    // AptDetailContent gets a null id both when the entry has no bundle and when getInt falls back
    // to -1.
    AptDetailContent(campaignState.value, id)
}

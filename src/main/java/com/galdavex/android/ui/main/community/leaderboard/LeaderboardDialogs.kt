/*
 * Builds three leaderboard dialogs on AuthenticationPanel: last week's summary, the scoring legend
 * and the weekly history. The summary gets a share button only when it carries a share image, and
 * that image is what the button passes to actionHandler. The legend and history pass isLoading
 * straight to the panel. The legend's body stays empty while its legend is null.
 */
package com.galdavex.android.ui.main.community.leaderboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.leaderboard.LeaderboardEntry
import com.galdavex.android.dto.leaderboard.LeaderboardLegend
import com.galdavex.android.dto.leaderboard.LeaderboardLegendItem
import com.galdavex.android.dto.leaderboard.LeaderboardSummary
import com.galdavex.android.widget.AuthenticationPanel

/**
 * Last week's place and score; with a share image, its button hands the image to actionHandler.
 */
@Composable
internal fun LeaderboardSummaryCard(
    summary: LeaderboardSummary,
    actionHandler: (Any?) -> Any?,
    onDismiss: () -> Unit,
) = AuthenticationPanel(
    onDismiss = onDismiss,
    title = stringResource(R.string.leaderboard_summary_title, summary.place),
    subtitle = stringResource(R.string.leaderboard_summary_score, summary.score),
    primaryButton = summary.shareImage?.let { image ->
        PawnsButtonSource.Primary(
            text = DialogText.Resource(R.string.leaderboard_summary_share),
            onClick = { actionHandler(image) },
        )
    },
)

/**
 * Groups the legend dialog with its private row widget. Score items are always listed before
 * reward items because the two lists are joined in that order.
 */
internal object CommunityLeaderboard {
    /**
     * How points are earned and what the places win, one name/value row each.
     */
    @Composable
    fun LegendDialog(
        onDismiss: () -> Unit,
        isLoading: Boolean,
        legend: LeaderboardLegend?,
    ) = AuthenticationPanel(
        onDismiss = onDismiss,
        isLoading = isLoading,
        title = stringResource(R.string.leaderboard_legend_title),
        topContent = {
            legend?.let { (it.score + it.rewards).forEach { item -> LegendRow(item) } }
        },
    )

    @Composable
    private fun LegendRow(item: LeaderboardLegendItem) {
        // fillMaxWidth gives SpaceBetween room to push the value to the right edge, opposite the
        // name. Without it, the row would only wrap its two texts.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Name and value are shown exactly as the item holds them, with no formatting here.
            Text(text = item.name)
            Text(text = item.value)
        }
    }
}

/**
 * The places of the past weeks, one line each.
 */
@Composable
internal fun LeaderboardHistoryDialog(
    onDismiss: () -> Unit,
    isLoading: Boolean,
    historyEntries: List<LeaderboardEntry>,
) = AuthenticationPanel(
    onDismiss = onDismiss,
    isLoading = isLoading,
    title = stringResource(R.string.leaderboard_history_title),
    topContent = {
        historyEntries.forEach { entry ->
            Text(text = stringResource(R.string.leaderboard_history_entry, entry.week, entry.place))
        }
    },
)

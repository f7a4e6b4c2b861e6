package app.offerdetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.DisposableEffect
import androidx.media3.exoplayer.ExoPlayer
import com.galdavex.android.widget.render
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.offers.OfferGoal
import com.galdavex.android.extensions.formatPrice
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsButtonText
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsText

/**
 * The offer details sheet (OfferGoalsKt.RewardsSheet, in Kotlin because the screen scaffold and the
 * rows take Dp and Color values): the screen scaffold titled with the offer, whose back closes it,
 * the offer's goals as rows, and the offer's buttons. The Java's three content lambdas
 * (OfferDetailsLambda twice and r_2 kind 5, with the video preview, the store disclaimer and the
 * unlock action) are missing from the tree; only what their captured values name is drawn.
 */
@Composable
internal fun RewardsSheet(
    offerDetailsState: OfferDetailsState,
    onDismiss: () -> Unit,
    onRedownload: () -> Unit,
    onOpen: () -> Unit,
    onMediaAction: (String?, Boolean) -> ExoPlayer?,
    onMediaChange: (String?) -> StateFlow<Boolean>,
) {
    val offer = offerDetailsState.offer
    PawnsScreen(
        title = offer.title,
        isTitleVisible = true,
        onBackClick = onDismiss,
        bottomBar = {
            Column(Modifier.fillMaxWidth().padding(PawnsTheme.dimens.horizontalPadding)) {
                PawnsButtonPrimary(
                    text = stringResource(R.string.offers_details_open),
                    onClick = onOpen,
                    modifier = Modifier.fillMaxWidth(),
                )
                // Only a started game offer can be downloaded again.
                if (offerDetailsState.showRedownloadButton) {
                    PawnsButtonText(
                        text = stringResource(R.string.offers_details_redownload),
                        onClick = onRedownload,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        },
    ) {
        // The media header above the details (the details content's OfferMediaArea): the offer's
        // video, its player taken while the screen shows it.
        if (!offer.videoUrl.isNullOrEmpty()) {
            Box(modifier = Modifier.fillMaxWidth().height(200.dp)) {
                render(
                    offer = offer,
                    managePlayer = { player, shown -> if (player.value == null) player.value = onMediaAction(shown.videoUrl, true) },
                    isPlayerLoading = onMediaChange,
                )
            }
            DisposableEffect(offer.videoUrl) { onDispose { onMediaAction(offer.videoUrl, false) } }
        }
        offer.description?.takeIf { it.isNotBlank() }?.let { PawnsText(it) }
        offer.goals.forEachIndexed { index, goal ->
            OfferGoalRow(index, goal)
        }
    }
}

/**
 * One goal in a full-width row (OfferGoalsKt.OfferGoalRow): a 24 dp status badge, a weighted text
 * column, and a reward column. index is zero-based.
 */
@Composable
internal fun OfferGoalRow(index: Int, goal: OfferGoal) {
    val colors = PawnsTheme.colors
    val typography = PawnsTheme.typography
    val rewardDetails = goal.reward
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Completed is tested before failed: success, error or neutral card background.
        val badgeColor = when {
            goal.isCompleted -> colors.success
            goal.isFailed -> colors.error
            else -> colors.surface
        }
        Box(Modifier.size(24.dp).background(badgeColor, CircleShape), contentAlignment = Alignment.Center) {
            // Finished goals show a check or cross icon, open ones their one-based position.
            if (goal.isCompleted || goal.isFailed) {
                Image(
                    painter = painterResource(if (goal.isCompleted) R.drawable.ic_check_circle else R.drawable.ic_cross_circle),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
            } else {
                PawnsText((index + 1).toString(), color = colors.textPrimary, style = typography.valueStyle, padding = null)
            }
        }
        // Failed goals draw their texts and rewards in the tertiary colour.
        val mainColor = if (goal.isFailed) colors.textTertiary else colors.textPrimary
        Column(
            Modifier.padding(horizontal = PawnsTheme.dimens.horizontalPadding).weight(1f),
            verticalArrangement = Arrangement.Top,
        ) {
            PawnsText(goal.text, color = mainColor, style = typography.titleStyle, padding = null)
            // Blank descriptions count as absent.
            goal.description?.takeIf { it.isNotBlank() }?.let {
                PawnsText(
                    it,
                    color = if (goal.isFailed) colors.textTertiary else colors.textSecondary,
                    fontStyle = FontStyle.Italic,
                    style = typography.caption,
                    padding = null,
                )
            }
            // Days left show only for open goals with a count.
            if (!goal.isCompleted && !goal.isFailed && goal.daysLeft != null) {
                PawnsText(
                    stringResource(R.string.offers_goal_days_left, goal.daysLeft),
                    modifier = Modifier.padding(top = PawnsTheme.dimens.spacing),
                    color = colors.textSecondary,
                    style = typography.caption,
                    padding = null,
                )
            }
        }
        // Reward column: price, "+" and gems.
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            if (rewardDetails.totalAmount > 0.0) {
                PawnsText(
                    rewardDetails.totalAmount.formatPrice(currency = rewardDetails.currency),
                    color = mainColor, style = typography.valueStyle, padding = null, wrap = true,
                )
            }
            if (rewardDetails.totalAmount > 0.0 && rewardDetails.gemsAmount > 0) {
                PawnsText("+", color = mainColor, style = typography.titleStyle, padding = null, wrap = true)
            }
            if (rewardDetails.gemsAmount > 0) {
                Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(R.drawable.ic_quest_gems),
                        contentDescription = null,
                        modifier = Modifier.padding(end = PawnsTheme.dimens.spacing).size(PawnsTheme.dimens.iconSize),
                    )
                    PawnsText(rewardDetails.gemsAmount.toString(), color = mainColor, style = typography.valueStyle, padding = null, wrap = true)
                }
            }
        }
    }
}

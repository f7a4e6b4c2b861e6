/*
 * Renders lucky-draw winners. WinnerList prepares the list and a highlight flag, then passes them
 * with the draw time to LuckyDrawWinnersContent2 inside an AppCard. LuckyDrawWinnerItem draws one
 * winner as a fixed-height row: place marker, avatar, name with optional country, and amount. Both
 * derived values in WinnerList are remembered per winners list, so they are recomputed only when
 * that list changes.
 */
package rewards2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.luckyDraw.LuckyDrawWinner
import com.galdavex.android.extensions.imageUrl
import com.galdavex.android.ui.main.rewards.luckydraw.widget.LuckyDrawWinnersContent2
import com.galdavex.android.widget.PawnsBox as AppCard
import com.galdavex.android.widget.PawnsImage as AppImage
import com.galdavex.android.widget.PawnsText as AppText
import java.time.Instant
import com.galdavex.android.theme.AppTheme
import com.galdavex.android.theme.Dimens as AppDimens
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.PawnsShapes as AppShapes

@Composable
fun LuckyDrawWinnerItem(
    winner: LuckyDrawWinner,
    highlightLuckyDrawWinner: Boolean
) {
    // Every row is 48dp high and full width. The current user's row gets a horizontal gradient
    // from gradientStart to a fully transparent gradientEnd, and other rows get the flat
    // surfaceSecondary color, both in the card shape.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .then(
                if (winner.isCurrentUser) {
                    Modifier.background(
                        Brush.horizontalGradient(
                            listOf(
                                LocalPawnsColors.current.gradientStart,
                                LocalPawnsColors.current.gradientEnd.copy(alpha = 0f)
                            )
                        ),
                        AppShapes.card
                    )
                } else {
                    Modifier.background(
                        LocalPawnsColors.current.surfaceSecondary,
                        AppShapes.card
                    )
                }
            ),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // At least 40dp wide and otherwise as wide as its content, so a multi-digit place number
        // can widen the cell.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .widthIn(min = 40.dp)
                .wrapContentWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Medal icons for the first three places when highlighting, the place number otherwise.
            val placeIcon = if (highlightLuckyDrawWinner) {
                when (winner.place) {
                    1 -> R.drawable.ic_leaderboard_place_1
                    2 -> R.drawable.ic_leaderboard_place_2
                    3 -> R.drawable.ic_leaderboard_place_3
                    else -> null
                }
            } else {
                null
            }
            // When no medal applies, the place is printed with digit grouping and the commas
            // replaced by spaces, so under a locale that groups with commas, place 12345 reads "12
            // 345".
            placeIcon?.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            } ?: Text(
                text = String.format("%,d", winner.place).replace(",", " "),
                modifier = Modifier.padding(horizontal = AppDimens.contentPadding),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.label
            )
        }
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(40.dp),
            contentAlignment = Alignment.Center
        ) {
            // The avatar fills a fixed 40dp-wide cell. With no avatar the URL is null, and the
            // default avatar drawable is passed as the fallback.
            AppImage(
                modifier = Modifier.fillMaxSize(),
                source = PawnsImageSource.Url(
                    resource = winner.avatar?.imageUrl(),
                    resourceFallback = PawnsImageSource.Drawable(R.drawable.ic_avatar_default)
                )
            )
        }
        // weight(1f) gives the name column all width left after the fixed cells and the amount, so
        // each text is limited to one ellipsized line.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                AppText(
                    text = winner.name ?: "",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.body
                )
                // The country line is shown only for a non-null, non-blank name, so a name of only
                // spaces counts as missing.
                val country = winner.country?.name?.takeIf { !it.isBlank() }
                if (country != null) {
                    AppText(
                        text = country,
                        color = AppTheme.colors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.caption
                    )
                }
            }
        }
        // A null amount shows as empty text, while the end padding still applies.
        Text(
            text = winner.amount ?: "",
            modifier = Modifier
                .padding(end = AppTheme.dimens.edgePadding)
                .wrapContentWidth(),
            color = AppTheme.colors.highlight,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body
        )
    }
}

@Composable
fun WinnerList(
    modifier: Modifier = Modifier,
    winners: List<LuckyDrawWinner>,
    drawTime: Instant
) {
    // Medals are enabled only if every winner has a place, and an empty list also yields true.
    val highlightLuckyDrawWinner = remember(winners) { winners.all { it.place != null } }
    // Winners without any place get sorted and numbered by their position.
    val luckyDrawWinners = remember(winners) {
        // The list is kept in its given order as soon as one winner has a place, so a mixed list
        // stays unnumbered and, by the rule above, shows no medals.
        if (winners.any { it.place != null }) {
            winners
        } else {
            // Otherwise copies are made in WinnerComparator(0) order with places 1, 2, 3 and so
            // on. Because the highlight flag came from the unplaced input, these generated places
            // show as numbers, not medals.
            winners.sortedWith(WinnerComparator(0)).mapIndexed { index, luckyDrawWinner ->
                LuckyDrawWinner(
                    place = index + 1,
                    avatar = luckyDrawWinner.avatar,
                    name = luckyDrawWinner.name,
                    country = luckyDrawWinner.country,
                    amount = luckyDrawWinner.amount,
                    isCurrentUser = luckyDrawWinner.isCurrentUser
                )
            }
        }
    }
    // The card takes the caller's modifier.
    AppCard(modifier = modifier) {
        LuckyDrawWinnersContent2(
            winners = luckyDrawWinners,
            drawTime = drawTime,
            highlightWinner = highlightLuckyDrawWinner
        )
    }
}

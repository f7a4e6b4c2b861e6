/*
 * Renders one leaderboard entry as a horizontal row with a place marker, the participant's avatar,
 * the name, and the score above a fixed label. Places 1 to 10 use their own drawable icons, and
 * any other place is written as a grouped number. The highlighted flag makes the row 56 dp tall
 * instead of 48 dp and paints a gradient background in the highlight shape. The fixed-size and
 * content-wrapped parts are measured first, and the name takes whatever width remains.
 */
package com.galdavex.android.widget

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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.leaderboard.LeaderboardParticipant
import com.galdavex.android.extensions.imageUrl
import com.galdavex.android.theme.AppTheme
import com.galdavex.android.theme.Dimens as AppDimens
import com.galdavex.android.theme.PawnsShapes as AppShapes
import com.galdavex.android.theme.LocalPawnsColors as LocalAppColors

/**
 * Holds no state of its own; everything shown comes from participant and highlighted.
 */
@Composable
fun LeaderboardRow(
    participant: LeaderboardParticipant,
    highlighted: Boolean
) {
    val place = participant.place

    // The background is applied before the horizontal padding, so the gradient spans the full row
    // width while the content is inset by the padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(if (highlighted) 56.dp else 48.dp)
            .then(
                if (highlighted) {
                    // Colour stops run from top to bottom, from gradientStart to a fully
                    // transparent gradientEnd, so the highlight fades out toward the bottom edge.
                    Modifier
                        .background(
                            brush = Brush.verticalGradient(
                                0f to LocalAppColors.current.gradientStart,
                                1f to LocalAppColors.current.gradientEnd.copy(alpha = 0f)
                            ),
                            shape = AppShapes.highlight
                        )
                } else Modifier
            )
            .padding(horizontal = AppDimens.horizontalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The place column is at least 24 dp wide and grows with longer numbers; fillMaxHeight
        // followed by wrapContentHeight centres the marker vertically within the row.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .widthIn(min = 24.dp)
                .wrapContentHeight(),
            contentAlignment = Alignment.Center
        ) {
            // For example, place 3 shows the third icon. Place 1234567 falls to else: under a
            // default locale that groups with commas it is formatted as "1,234,567" and shown as
            // "1 234 567". Zero and negative places also fall to else.
            when (place) {
                // Color.Unspecified turns off tinting, so each place icon keeps the colours of its
                // drawable.
                1 -> Icon(
                    painter = painterResource(R.drawable.ic_leaderboard_place_1),
                    contentDescription = null,
                    tint = Color.Unspecified
                )

                2 -> Icon(
                    painter = painterResource(R.drawable.ic_leaderboard_place_2),
                    contentDescription = null,
                    tint = Color.Unspecified
                )

                3 -> Icon(
                    painter = painterResource(R.drawable.ic_leaderboard_place_3),
                    contentDescription = null,
                    tint = Color.Unspecified
                )

                4 -> Icon(
                    painter = painterResource(R.drawable.ic_leaderboard_place_4),
                    contentDescription = null,
                    tint = Color.Unspecified
                )

                5 -> Icon(
                    painter = painterResource(R.drawable.ic_leaderboard_place_5),
                    contentDescription = null,
                    tint = Color.Unspecified
                )

                6 -> Icon(
                    painter = painterResource(R.drawable.ic_leaderboard_place_6),
                    contentDescription = null,
                    tint = Color.Unspecified
                )

                7 -> Icon(
                    painter = painterResource(R.drawable.ic_leaderboard_place_7),
                    contentDescription = null,
                    tint = Color.Unspecified
                )

                8 -> Icon(
                    painter = painterResource(R.drawable.ic_leaderboard_place_8),
                    contentDescription = null,
                    tint = Color.Unspecified
                )

                9 -> Icon(
                    painter = painterResource(R.drawable.ic_leaderboard_place_9),
                    contentDescription = null,
                    tint = Color.Unspecified
                )

                10 -> Icon(
                    painter = painterResource(R.drawable.ic_leaderboard_place_10),
                    contentDescription = null,
                    tint = Color.Unspecified
                )

                else -> {
                    // Places without an icon are shown as a number with spaces as group separators
                    Text(
                        modifier = Modifier.padding(horizontal = AppDimens.textPadding),
                        text = String.format("%,d", place).replace(",", " "),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.title,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
        // The avatar slot follows a spacing gap, is a fixed 40 dp wide and as tall as the row, and
        // the image fills it.
        Box(
            modifier = Modifier
                .padding(start = AppDimens.spacing)
                .fillMaxHeight()
                .width(40.dp),
            contentAlignment = Alignment.Center
        ) {
            // The URL is built from the participant's avatar by imageUrl, and ic_avatar_default is
            // supplied as the fallback source.
            PawnsImage(
                modifier = Modifier.fillMaxSize(),
                source = PawnsImageSource.Url(
                    resource = participant.avatar.imageUrl(),
                    resourceFallback = PawnsImageSource.Drawable(R.drawable.ic_avatar_default)
                )
            )
        }
        // weight(1f) makes this the only flexible child. Row measures the unweighted siblings
        // first and gives the name the remaining width, so a long name is cut with an ellipsis
        // instead of pushing the score off the row.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .padding(horizontal = AppTheme.dimens.spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = participant.name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.body,
            )
        }
        // The column wraps to the wider of the score and its label, so a long score widens this
        // column and narrows the name.
        Column(
            modifier = Modifier.wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The score string is shown as given, with no formatting.
            Text(
                text = participant.score,
                style = AppTheme.typography.body,
                textAlign = TextAlign.Center
            )
            // The label comes from the leaderboard_score string resource, uses the secondary
            // colour, and is kept to one line with an ellipsis.
            Text(
                text = stringResource(R.string.leaderboard_score),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.label,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

package com.galdavex.android.ui.main.streak.widget

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.streak.Streak
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.ShimmerBox
import com.valentinilk.shimmer.shimmer

/**
 * The tabs' streak box beside the wallet (OffersScreenLambda's header), as
 * StreakRewardContent draws it: a placeholder while the first load runs (nothing when no streak
 * and not loading); else the streak icon (the fire animation while the streak is on fire) and, when
 * the streak shows its progress, the days reached, in the status's colours: a completed streak's
 * highlight, a still background for a pending or paused one, the pending icon pulsing, and
 * otherwise background and icon pulsing (1.5 s). It shimmers while the streak refreshes and a tap
 * runs [onRefresh], the header's streak action.
 */
@Composable
fun StreakBox(streak: Streak?, isRefreshing: Boolean, onRefresh: () -> Unit) {
    if (streak == null && isRefreshing) {
        ShimmerBox(Modifier.testTag("StreakBox").width(54.dp).height(40.dp), PawnsShapes.rounded)
    } else if (streak != null) {
        val colors = PawnsTheme.colors
        val infiniteTransition = rememberInfiniteTransition(label = "StreakBox")
        val pulse = infiniteRepeatable<androidx.compose.ui.graphics.Color>(tween(1500), RepeatMode.Reverse)
        // The order sets precedence: completed over pending, pending over paused.
        val backgroundColor = when {
            streak.isCompleted -> colors.highlight
            streak.isPending -> colors.surface
            streak.isPaused -> colors.surface
            else -> infiniteTransition.animateColor(colors.surface, colors.highlight, pulse, label = "background").value
        }
        val iconColor = when {
            streak.isCompleted -> colors.error
            // A pending streak keeps a still background but pulses the icon.
            streak.isPending -> infiniteTransition.animateColor(colors.onBackground, colors.lightBrand, pulse, label = "icon").value
            streak.isPaused -> colors.onBackground
            else -> infiniteTransition.animateColor(colors.onBackground, colors.error, pulse, label = "icon").value
        }
        Row(
            modifier = Modifier
                .testTag("StreakBox")
                .clip(PawnsShapes.rounded)
                .clickableThrottled(enabled = !isRefreshing, onClick = { onRefresh() })
                .background(backgroundColor, PawnsShapes.rounded)
                .let { if (isRefreshing) it.shimmer() else it }
                .padding(PawnsTheme.dimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PawnsImage(
                Modifier.size(PawnsTheme.dimens.iconSize),
                if (streak.isOnFire) PawnsImageSource.Lottie(R.raw.lottie_streak_fire) else PawnsImageSource.Drawable(R.drawable.ic_streak),
                ColorFilter.tint(iconColor),
            )
            if (streak.showProgress) {
                // The count takes the icon's colour, so it pulses with it.
                PawnsText(
                    streak.progress?.current.toString(),
                    Modifier.padding(start = PawnsTheme.dimens.spacingSmall),
                    color = iconColor,
                    style = PawnsTheme.typography.label,
                    wrap = true,
                )
            }
        }
    }
}

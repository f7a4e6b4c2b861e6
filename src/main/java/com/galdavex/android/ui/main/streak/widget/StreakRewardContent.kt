/*
 * Draws the streak chip: a rounded, clickable row with a fire or streak icon and an optional
 * progress count. The completed, pending and paused flags set its background and icon colours, and
 * a single infinite transition drives every pulsing colour. With no streak, a placeholder shows
 * while loading, and otherwise nothing is drawn.
 */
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
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.streak.Streak
import com.galdavex.android.extensions.clickableItem
import com.galdavex.android.widget.AppImage
import com.galdavex.android.widget.AppText
import com.galdavex.android.widget.PlaceholderBox
import theme.AppShapes
import theme.LocalColorScheme
import theme.LocalDimens
import theme.LocalPalette
import theme.LocalTypography

@Composable
fun StreakRewardContent(streak: Streak?, isLoading: Boolean, onClick: () -> Unit) {
    // Loaded data wins over the loading flag, so a refresh with a streak present keeps the chip on
    // screen.
    if (streak == null && isLoading) {
        PlaceholderBox(Modifier.width(54.dp).height(40.dp), AppShapes.rounded)
    } else if (streak != null) {
        val isPaused = streak.isPaused
        val isPending = streak.isPending
        val isCompleted = streak.isCompleted
        // animateColor is called only inside some when branches, so the set of animations on this
        // shared transition changes when the flags change.
        val infiniteTransition = rememberInfiniteTransition()

        // Background pulses only while none of the states applies.
        val backgroundColor = when {
            // Branch order sets precedence: completed beats pending, which beats paused; e.g.
            // completed and pending together give a steady highlight background.
            isCompleted -> LocalColorScheme.current.highlight
            isPending -> LocalColorScheme.current.surface
            isPaused -> LocalColorScheme.current.surface
            else -> infiniteTransition.animateColor(
                LocalColorScheme.current.surface,
                LocalColorScheme.current.highlight,
                infiniteRepeatable(tween(1500), RepeatMode.Reverse),
            ).value
        }

        val iconColor = when {
            isCompleted -> LocalPalette.current.secondary.accent
            // Pending pulses the icon between primary base and highlight variant, reversing every
            // 1500 ms, while the background stays surface.
            isPending -> infiniteTransition.animateColor(
                LocalPalette.current.primary.base,
                LocalColorScheme.current.highlightVariant,
                infiniteRepeatable(tween(1500), RepeatMode.Reverse),
            ).value
            isPaused -> LocalPalette.current.primary.base
            else -> infiniteTransition.animateColor(
                LocalPalette.current.primary.base,
                LocalPalette.current.secondary.accent,
                infiniteRepeatable(tween(1500), RepeatMode.Reverse),
            ).value
        }

        // Clip comes first so that anything clickableItem draws stays within the rounded shape,
        // and padding comes last so it sits inside the background.
        val shape = AppShapes.rounded
        Row(
            modifier = Modifier
                .clip(shape)
                .clickableItem(onClick = onClick)
                .background(backgroundColor, shape)
                .padding(LocalDimens.current.paddingSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppImage(
                Modifier.size(LocalDimens.current.iconSize),
                if (streak.isOnFire) {
                    PawnsImageSource.Lottie(R.raw.lottie_streak_fire)
                } else {
                    PawnsImageSource.Drawable(R.drawable.ic_streak)
                },
                ColorFilter.tint(iconColor),
            )
            // The count uses iconColor, so it pulses or stays still along with the icon.
            if (streak.showProgress) {
                AppText(
                    Modifier.padding(start = LocalDimens.current.spacingSmall),
                    streak.progress?.count.toString(),
                    iconColor,
                    LocalTypography.current.label,
                )
            }
        }
    }
}

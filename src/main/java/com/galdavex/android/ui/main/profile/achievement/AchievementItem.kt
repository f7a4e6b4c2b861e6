/*
 * Draws one achievement tile: the achievement image above its name, in a column capped at 96dp
 * wide and clipped to the medium shape. Clicking is optional, and without onClick the tile does
 * not respond to touch. The enabled flag only chooses the image size. The grid content passes
 * enabled = true and a click handler, so grid tiles use the smaller image and are clickable.
 */
package com.galdavex.android.ui.main.profile.achievement

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.achievement.Achievement
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.widget.PawnsImage

import com.galdavex.android.extensions.imageUrl

import com.galdavex.android.theme.PawnsShapes as AppShapes
import com.galdavex.android.theme.LocalDimensions as LocalDimens
import com.galdavex.android.theme.LocalTextStyles as LocalTypography

@Composable
internal fun AchievementItem(
    modifier: Modifier,
    achievement: Achievement,
    onClick: ((Achievement) -> Unit)? = null,
    enabled: Boolean = false
) {
    // The caller's modifier goes first, then the width cap, then the clip before the click
    // handling, so the touch area follows the rounded shape; the bottom padding comes after, so it
    // lies inside the clickable area.
    Column(
        modifier = modifier
            .widthIn(max = 96.dp)
            .clip(AppShapes.medium)
            .let {
                // Only clickable when a click handler is provided
                if (onClick != null) {
                    // The tile passes its own achievement back to the handler, so callers need one
                    // lambda for all tiles.
                    it.then(Modifier.clickableThrottled(onClick = { onClick(achievement) }))
                } else {
                    it
                }
            }
            .padding(bottom = LocalDimens.current.spacingSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // enabled = true gives a 56dp image, the default false gives 80dp.
        PawnsImage(
            modifier = Modifier.size(if (enabled) 56.dp else 80.dp),
            source = PawnsImageSource.Url(resource = achievement.details.image.imageUrl()),
            placeholderContent = {}
        )

        // fillMaxWidth lets the centered name use the whole tile width; long names wrap to two
        // lines and then end with an ellipsis.
        Text(
            text = achievement.name,
            modifier = Modifier
                .padding(top = LocalDimens.current.spacingMedium)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalTypography.current.bodySmall
        )
    }
}

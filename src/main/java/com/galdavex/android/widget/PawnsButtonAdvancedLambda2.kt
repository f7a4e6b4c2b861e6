/*
 * Draws the inner row of an advanced button: a leading icon or a loader, a label, an optional
 * badge dot and a trailing icon, all from the constructor fields. The isLoading flag swaps the
 * leading icon for a loader. It also makes the badge and trailing icon fully transparent rather
 * than removing them, so the row keeps the same size and layout in both states. Invoke must be
 * called from a composable context, because it reads AppTheme and resource painters.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.theme.AppTheme

/**
 * Each field is read only during composition, so a new instance is needed for the row to show a
 * new state.
 */
private class PawnsButtonAdvancedLambda2(
    private val isLoading: Boolean,
    private val leadingIcon: Int,
    private val text: String,
    private val isBadgeVisible: Boolean,
    private val trailingIcon: Int,
) {
    @Composable
    fun Invoke() {
        // The row is centred and padded on both sides by the theme's horizontal dimension.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.horizontal),
            horizontalArrangement = Arrangement.Center,
        ) {
            // Only the leading slot changes element with loading; the label, badge and trailing
            // icon stay in place.
            if (isLoading) {
                PawnsLoader(
                    modifier = Modifier.padding(vertical = AppTheme.dimens.vertical),
                    style = PawnsLoaderStyle.PRIMARY,
                )
            } else {
                Icon(
                    painter = painterResource(id = leadingIcon),
                    contentDescription = null,
                    tint = AppTheme.colors.primary,
                    modifier = Modifier
                        .padding(vertical = AppTheme.dimens.vertical)
                        .size(AppTheme.dimens.icon),
                )
            }
            // weight(1f) gives the label all width left after the icons and badge, pushing the
            // badge and trailing icon to the end.
            Text(
                text = text,
                style = AppTheme.typography.button,
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        horizontal = AppTheme.dimens.small,
                        vertical = AppTheme.dimens.vertical,
                    ),
            )
            // When isBadgeVisible is false the dot is not composed at all, so the trailing icon
            // moves closer to the label.
            if (isBadgeVisible) {
                // While loading the badge keeps its place but is fully transparent
                Box(
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimens.small)
                        .size(8.dp)
                        .clip(CircleShape)
                        .then(if (isLoading) Modifier.alpha(0f) else Modifier)
                        .background(AppTheme.colors.badge),
                )
            }
            // The trailing icon is fixed at 14.dp and tinted onPrimary, unlike the theme-sized
            // leading icon. While loading it has zero alpha but still takes up its space.
            Icon(
                painter = painterResource(id = trailingIcon),
                contentDescription = null,
                tint = AppTheme.colors.onPrimary,
                modifier = Modifier
                    .padding(vertical = AppTheme.dimens.vertical)
                    .size(14.dp)
                    .then(if (isLoading) Modifier.alpha(0f) else Modifier),
            )
        }
    }
}

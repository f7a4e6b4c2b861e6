/*
 * Renders the body of an achievement's full-screen dialog as sibling composables: a toolbar with a
 * close button, the achievement image, an optional badge pill, the title, an optional description
 * and a bordered column of level rows. Nothing here wraps them in a layout, so the caller's
 * container decides how they stack and align. Only onClose leads out of the dialog. The rest is a
 * read-only display of achievement.details and achievement.levels, with null or empty parts left
 * out rather than drawn blank.
 */
package com.galdavex.android.ui.main.profile.achievement

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.achievement.Achievement
import androidx.compose.foundation.layout.Spacer
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.PawnsToolbar

import com.galdavex.android.extensions.imageUrl

import com.galdavex.android.theme.AppTheme

import com.galdavex.android.theme.PawnsShapes as AppShapes
import com.galdavex.android.theme.LocalDimensions as LocalDimens

@Composable
internal fun AchievementDialogContent(
    achievement: Achievement,
    onClose: () -> Unit,
) {
    // The toolbar has only a start slot, so the close button is its only action; onClose is passed
    // straight through, and closing is left to the caller.
    PawnsToolbar(
        start = {
            IconButton(onClick = onClose) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    )

    // Read once so the sections below share the same details and levels snapshot for this
    // composition.
    val details = achievement.details
    val levels = achievement.levels

    // Horizontal padding comes before fillMaxWidth, so the image spans the parent width minus the
    // screen inset on each side. The height stays fixed at 160dp whatever the image's aspect
    // ratio, and the empty placeholder leaves the area blank while the URL loads.
    PawnsImage(
        modifier = Modifier
            .padding(horizontal = AppTheme.dimens.screenHorizontal)
            .padding(top = AppTheme.dimens.paddingExtraLarge)
            .fillMaxWidth()
            .height(160.dp),
        source = PawnsImageSource.Url(resource = details.image.imageUrl()),
        placeholderContent = {}
    )

    // The badge pill is drawn only for a non-null badge; an empty string still produces an empty
    // pill, and maxLines = 1 keeps it to a single line.
    if (details.badge != null) {
        // The first padding sits outside the background, which gives a gap above the pill; the
        // second sits inside it, which sets the pill's inner margins.
        Box(
            modifier = Modifier
                .padding(top = AppTheme.dimens.spacingLarge)
                .background(color = AppTheme.colors.surface, shape = AppShapes.medium)
                .padding(
                    horizontal = AppTheme.dimens.spacingMedium,
                    vertical = AppTheme.dimens.spacingSmall
                )
        ) {
            PawnsText(
                text = details.badge,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.labelMedium,
                maxLines = 1
            )
        }
    }

    PawnsText(
        text = details.title,
        modifier = Modifier.padding(top = AppTheme.dimens.paddingExtraLarge),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.title
    )

    // A null description emits nothing, so no extra top spacing is left between the title and the
    // levels box.
    details.description?.let { description ->
        PawnsText(
            text = description,
            modifier = Modifier.padding(top = AppTheme.dimens.spacingLarge),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.bodyMedium
        )
    }

    // Null and empty levels are treated alike: the whole bordered box is skipped.
    if (!levels.isNullOrEmpty()) {
        // The border is applied after the outer paddings, so it surrounds only the content area;
        // the last padding insets the level rows by spacingXLarge inside the border.
        Column(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.screenHorizontal)
                .fillMaxWidth()
                .padding(top = AppTheme.dimens.paddingExtraLarge)
                .border(width = 1.dp, color = AppTheme.colors.border, shape = AppShapes.medium)
                .padding(AppTheme.dimens.spacingXLarge),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Spacers go only between rows: three levels give two spacers and one level gives
            // none.
            levels.forEachIndexed { index, level ->
                if (index != 0) {
                    Spacer(Modifier.height(LocalDimens.current.spacingLarge))
                }
                AchievementLevelInfo(level = level)
            }
        }
    }
}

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
import com.galdavex.android.extensions.screenHorizontalPadding
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.PawnsTopBar
import com.galdavex.android.widget.VerticalSpacer

import imaging.imageUrl

import style.AppTheme

import theme.AppShapes
import theme.LocalDimens

/**
 * Emits its pieces straight into the caller's layout with no container of its own, so the caller
 * controls how they are arranged.
 */
@Composable
internal fun AchievementDialogContent(
    achievement: Achievement,
    onClose: () -> Unit,
) {
    PawnsTopBar(
        navigationIcon = {
            IconButton(onClick = onClose) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    )

    val details = achievement.details
    val levels = achievement.levels

    // The image fills the width inside the screen padding and always has a fixed height of 160dp.
    PawnsImage(
        modifier = Modifier
            .screenHorizontalPadding()
            .padding(top = AppTheme.dimens.spacingXxxLarge)
            .fillMaxWidth()
            .height(160.dp),
        source = PawnsImageSource.Url(path = details.image.imageUrl()),
        placeholder = {}
    )

    // The badge chip appears only when a badge is set. The inner padding comes after the
    // background, so the colored area includes it.
    if (details.badge != null) {
        Box(
            modifier = Modifier
                .padding(top = AppTheme.dimens.spacingXxLarge)
                .background(color = AppTheme.colors.background.secondary, shape = AppShapes.medium)
                .padding(
                    horizontal = AppTheme.dimens.spacingMedium,
                    vertical = AppTheme.dimens.spacingSmall
                )
        ) {
            PawnsText(
                text = details.badge,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.labelMedium,
                singleLine = true
            )
        }
    }

    PawnsText(
        text = details.title,
        modifier = Modifier.padding(top = AppTheme.dimens.spacingXxxLarge),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.titleMedium
    )

    // The description is optional. When it is null, the title is followed directly by the levels
    // panel.
    details.description?.let { description ->
        PawnsText(
            text = description,
            modifier = Modifier.padding(top = AppTheme.dimens.spacingLarge),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.bodyMedium
        )
    }

    // The bordered levels panel is skipped when levels are null or empty, so it never shows as an
    // empty frame.
    if (!levels.isNullOrEmpty()) {
        Column(
            modifier = Modifier
                .screenHorizontalPadding()
                .fillMaxWidth()
                .padding(top = AppTheme.dimens.spacingXxxLarge)
                .border(width = 1.dp, color = AppTheme.colors.border.primary, shape = AppShapes.medium)
                .padding(AppTheme.dimens.spacingXLarge),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Spacers go only between rows. For example, three levels give two spacers and none
            // above the first row.
            levels.forEachIndexed { index, level ->
                if (index != 0) {
                    VerticalSpacer(height = LocalDimens.current.spacingLarge)
                }
                AchievementLevelRow(level = level)
            }
        }
    }
}

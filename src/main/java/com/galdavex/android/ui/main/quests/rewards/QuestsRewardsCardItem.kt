/*
 * Draws a full-width bordered card styled from theme dimensions, colors and the medium shape. Its
 * only content is the QuestsRewardsDividerColumn row of shapes.
 */
package com.galdavex.android.ui.main.quests.rewards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galdavex.android.theme.AppTheme

object QuestsRewardsCardItem {
    @Composable
    operator fun invoke() {
        val dimens = AppTheme.dimens
        val colors = AppTheme.colors
        val shape = AppTheme.shapes.medium
        // Padding comes before background, so the outer margins stay uncolored and the card color
        // fills only the shaped area inside them. The background reuses the card shape so its
        // corners follow the 1dp border.
        Card(
            modifier = Modifier
                .padding(top = dimens.spaceMedium)
                .padding(horizontal = dimens.spaceXLarge)
                .fillMaxWidth(1f)
                .background(colors.card, shape),
            shape = shape,
            border = BorderStroke(1.dp, colors.border),
            elevation = dimens.cardElevation,
        ) {
            QuestsRewardsDividerColumn()
        }
    }
}

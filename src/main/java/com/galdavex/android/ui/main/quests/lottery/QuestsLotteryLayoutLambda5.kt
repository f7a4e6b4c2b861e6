/*
 * Wraps the lottery row placeholder in a full-width card surface, themed with the card background,
 * border, shape and elevation, and spaced from the content above and from the screen edges.
 */
package com.galdavex.android.ui.main.quests.lottery

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galdavex.android.theme.AppTheme

internal object QuestsLotteryLayoutLambda5 {
    @Composable
    operator fun invoke() {
        // Modifiers apply in order: top padding, then horizontal screen padding, then full width
        // of what remains. The background is drawn last, inside both paddings, in the card shape.
        Surface(
            modifier = Modifier.padding(
                top = AppTheme.dimens.spacingExtraLarge,
            )
                .padding(
                    horizontal = AppTheme.dimens.screenPadding
                )
                .fillMaxWidth()
                .background(AppTheme.colors.cardBackground(), AppTheme.shapes.card),
            shape = AppTheme.shapes.card,
            border = BorderStroke(1.dp, AppTheme.colors.cardBorder()),
            elevation = AppTheme.dimens.cardElevation,
            content = {
                QuestsLotteryLayoutLambda4()
            }
        )
    }
}

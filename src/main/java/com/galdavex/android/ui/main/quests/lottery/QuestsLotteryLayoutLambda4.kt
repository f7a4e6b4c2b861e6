/*
 * Draws a placeholder for one lottery row: a 56 dp circle on the left and, beside it, a half-width
 * bar above a row of two short bars. Every shape is a Divider given a fixed size, and the circle
 * is also given CircleShape. It takes no parameters and is used as the card content in
 * QuestsLotteryLayoutLambda5.
 */
package com.galdavex.android.ui.main.quests.lottery

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galdavex.android.theme.AppTheme
import com.galdavex.android.widget.Divider

internal object QuestsLotteryLayoutLambda4 {
    @Composable
    operator fun invoke() {
        // The end padding uses extra-large spacing, while start, top and bottom use medium. This
        // leaves a wider gap on the trailing edge, and the whole group is centred vertically.
        Row(
            modifier = Modifier
                .padding(
                    start = AppTheme.dimens.spacingMedium,
                    top = AppTheme.dimens.spacingMedium,
                    end = AppTheme.dimens.spacingExtraLarge,
                    bottom = AppTheme.dimens.spacingMedium,
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This is a fixed 56 dp square given CircleShape, so its size does not depend on the
            // column beside it.
            Divider(
                modifier = Modifier.size(56.dp),
                shape = CircleShape
            )
            // weight(1f) gives this column all the width left after the circle and its start
            // padding. As a result, the half-width bar below is half of that remaining width, not
            // half of the card.
            Column(
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.spacingMedium,
                    )
                    .weight(1f)
            ) {
                Divider(
                    modifier = Modifier
                        .height(24.dp)
                        .fillMaxWidth(
                            fraction = .5f
                        )
                )
                // The two short bars sit side by side under the title bar, separated from it by
                // medium spacing.
                Row(
                    modifier = Modifier.padding(
                        top = AppTheme.dimens.spacingMedium
                    )
                ) {
                    Divider(
                        modifier = Modifier
                            .height(16.dp)
                            .width(32.dp)
                    )
                    // Padding comes before height and width, so the 56 dp width excludes the small
                    // start gap. The bar's total footprint is 56 dp plus that spacing.
                    Divider(
                        modifier = Modifier
                            .padding(start = AppTheme.dimens.spacingSmall)
                            .height(16.dp)
                            .width(56.dp)
                    )
                }
            }
        }
    }
}

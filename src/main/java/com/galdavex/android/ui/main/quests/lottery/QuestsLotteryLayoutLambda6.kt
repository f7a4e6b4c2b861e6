/*
 * Shows a caption-styled hint as AnimatedVisibility content, taking the AnimatedVisibilityScope
 * that such content receives.
 */
package com.galdavex.android.ui.main.quests.lottery

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.theme.AppTheme

internal object QuestsLotteryLayoutLambda6 {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // fillMaxWidth comes before the paddings, so the text spans the full available width. Its
        // content is then inset by medium spacing on top and large spacing on both sides, and it
        // uses the theme's hint colour.
        Text(
            text = stringResource(id = R.string.quests_lottery_not_enough_points),
            color = AppTheme.colors.hintText(),
            style = AppTheme.typography.caption,
            modifier = Modifier.fillMaxWidth()
                .padding(
                    top = AppTheme.dimens.spacingMedium,
                )
                .padding(
                    horizontal = AppTheme.dimens.spacingLarge,
                )
        )
    }
}

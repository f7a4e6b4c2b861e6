/*
 * Lays out a campaign's reward group inside an animated-visibility block, as a full-width column
 * with 12dp horizontal and 8dp vertical padding and 8dp between rows. Each visible config of the
 * group becomes one row, drawn by one of two renderers on g_2. Every row gets the same style and
 * the color passed to the constructor.
 */
package com.fentavio.appsprize.ui.content.campaign.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil3.network.g_2
import app.notifications.model.TaskRewardGroup
import app.prize.AppsPrizeStyleConfig
import kotlin.jvm.functions.Function3

class AnimatedItemsContent(
    val group: TaskRewardGroup,
    val style: AppsPrizeStyleConfig,
    val color: Int
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Only visibleConfigs are drawn, in list order; an empty list leaves the padded column
            // with no rows.
            group.visibleConfigs.forEach { config ->
                val progress = config.progress
                // A config with non-null progress goes to g_2.k along with that progress; any
                // other config goes to g_2.l, which instead gets whether the config is not
                // expired.
                if (progress != null) {
                    // Color(Int) reads the int as packed ARGB, so 0xFF000000 gives opaque black.
                    g_2.k(style, config, progress, Color(color), composer, 8)
                } else {
                    g_2.l(
                        style,
                        config,
                        !config.isExpired(),
                        Color(color),
                        composer,
                        8,
                        0,
                    )
                }
            }
        }
    }
}

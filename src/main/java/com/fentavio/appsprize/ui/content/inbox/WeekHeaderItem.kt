/*
 * Renders the localized week section header with the same styling as TodayHeaderItem: one line, 13
 * sp, start-aligned, in the style's typeface at 60% opacity.
 */
package com.fentavio.appsprize.ui.content.inbox

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.fentavio.appsprize.data.entity.AppStrings
import strings.getLocalizedString
import app.prize.AppsPrizeStyleConfig
import util.textSizeSp
import util.textStyleOf

internal class WeekHeaderItem(private val style: AppsPrizeStyleConfig) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Text(
            text = getLocalizedString(AppStrings.apt_inbox_week),
            color = Color(style.primaryColor).copy(alpha = 0.6f),
            fontSize = textSizeSp(13),
            textAlign = TextAlign.Start,
            maxLines = 1,
            style = textStyleOf(style.typeface)
        )
    }
}

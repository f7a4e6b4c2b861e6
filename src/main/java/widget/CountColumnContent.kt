/*
 * Builds a Glance widget column body as a lambda, so the choice between spinner and count is made
 * each time the returned content runs in a ColumnScope. Every size is a theme dimension,
 * typography size or constant multiplied by scale.
 */
package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.color.ColorProvider
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.padding
import androidx.glance.layout.size
import glanceui.GlanceText
import palette.WidgetColors
import theme.ThemeLocals

// Column content: a progress indicator while useIcon is set, otherwise the scaled count text.
fun CountColumnContent(
    scale: Float,
    count: Int,
    useIcon: Boolean
): @Composable ColumnScope.() -> Unit = {
    if (useIcon) {
        // At scale 1.5 the indicator is 30dp square, with the theme's content padding times 1.5
        // above and below. Day and night use the same foreground color.
        CircularProgressIndicator(
            modifier = GlanceModifier
                .padding(vertical = ThemeLocals.LocalDimens.current.contentPadding * scale)
                .size((20 * scale).dp),
            color = ColorProvider(day = WidgetColors.foreground, night = WidgetColors.foreground)
        )
    } else {
        // Font size is the theme counter size times scale, so 20sp at scale 0.5 becomes 10sp. copy
        // keeps the other style fields.
        GlanceText(
            text = count.toString(),
            color = ColorProvider(day = WidgetColors.foreground, night = WidgetColors.foreground),
            style = ThemeLocals.LocalTypography.current.counter.copy(
                fontSize = ThemeLocals.LocalTypography.current.counter.fontSize * scale
            )
        )
    }
}

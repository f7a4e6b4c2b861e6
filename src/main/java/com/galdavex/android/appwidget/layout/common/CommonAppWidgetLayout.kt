package com.galdavex.android.appwidget.layout.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.TextAlign
import com.galdavex.android.R
import com.galdavex.android.appwidget.layout.openSurveys
import com.galdavex.android.appwidget.layout.widgetTextStyle
import com.galdavex.android.appwidget.util.WidgetDimensions

/**
 * The small login widget (AppWidgetLoginSmallLayoutBody/Column): the login background, sized to
 * the widget's small base size, and one centred title whose font size and padding follow the
 * widget scale; a widget below its minimum size shows [AppWidgetTooSmallLayout].
 */
@Composable
fun AppWidgetLoginSmallLayout() {
    val size = widgetDimensions(155f, 100f, 100f, 224)
    if (size.belowMinimum) {
        AppWidgetTooSmallLayout()
        return
    }
    Column(
        modifier = GlanceModifier
            .background(ImageProvider(R.drawable.il_app_widget_login_small_background), ContentScale.FillBounds)
            .cornerRadius(24.dp)
            .then(openSurveys())
            .width(size.scaledWidth.dp)
            .height(size.scaledHeight.dp)
            .padding(16.dp * size.scale),
        verticalAlignment = Alignment.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title is read through the Glance context, so it follows the widget's current locale.
        androidx.glance.text.Text(
            text = LocalContext.current.getString(R.string.widget_login_title),
            style = widgetTextStyle(14f * size.scale).copy(textAlign = TextAlign.Center),
            maxLines = 2,
        )
    }
}

/**
 * A widget too small for its layout shows only the large logo, centred, drawn with no colour
 * filter over an empty column (AppWidgetTooSmallLayoutLogo/Column).
 */
@Composable
fun AppWidgetTooSmallLayout() {
    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(ImageProvider(R.drawable.ic_splash_logo_large), ContentScale.Fit),
        verticalAlignment = Alignment.CenterVertically,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {}
}

/**
 * The widget's box for its current size ([LocalSize], as a packed DpSize), fitted to the aspect of
 * [baseWidth] (see [WidgetDimensions]).
 */
@Composable
internal fun widgetDimensions(baseWidth: Float, minimumWidth: Float, minimumHeight: Float, flags: Int): WidgetDimensions {
    val size = LocalSize.current
    return WidgetDimensions(
        baseWidth, minimumWidth, minimumHeight, flags,
        androidx.compose.ui.util.packFloats(size.width.value, size.height.value),
    )
}

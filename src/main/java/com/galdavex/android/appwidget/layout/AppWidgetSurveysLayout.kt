package com.galdavex.android.appwidget.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.galdavex.android.R
import com.galdavex.android.appwidget.AppWidgetData
import com.galdavex.android.appwidget.dto.AppWidgetStatus

/**
 * The surveys widget body for both sizes: the login prompt when logged out, otherwise the
 * available-surveys title over the survey amount (a progress indicator while loading) or the
 * error text. [scale] multiplies paddings and font sizes, as the size holder's scale does in the
 * layout pieces beside this file.
 */
@Composable
internal fun AppWidgetSurveysLayout(status: AppWidgetStatus, data: AppWidgetData, scale: Float) {
    if (status == AppWidgetStatus.LOGIN) {
        AppWidgetLoginSmallLayout(scale)
        return
    }
    // While loading the "few" background is shown; otherwise it follows the survey amount.
    val background = when {
        status == AppWidgetStatus.LOADING -> R.drawable.il_app_widget_surveys_medium_few_background
        data.surveySum <= 0 -> R.drawable.il_app_widget_surveys_medium_empty_background
        else -> R.drawable.il_app_widget_surveys_medium_many_background
    }
    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(ImageProvider(background))
            .cornerRadius(24.dp)
            .padding(16.dp * scale),
        verticalAlignment = Alignment.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = LocalContext.current.getString(
                if (status == AppWidgetStatus.ERROR) R.string.unknown_error else R.string.widget_available_surveys_title,
            ),
            modifier = GlanceModifier.padding(bottom = 6.dp * scale),
            style = widgetTextStyle(14f * scale),
            maxLines = 3,
        )
        if (status != AppWidgetStatus.ERROR) {
            AppWidgetSurveysAmount(
                amount = data.surveySum,
                scale = scale,
                isLoading = status == AppWidgetStatus.LOADING,
            )
        }
    }
}

/**
 * A progress indicator while loading, otherwise the amount as a plain integer; the indicator is a
 * square of 20 times [scale], the height the text would take.
 */
@Composable
internal fun AppWidgetSurveysAmount(amount: Int, scale: Float, isLoading: Boolean) {
    if (isLoading) {
        CircularProgressIndicator(
            modifier = GlanceModifier
                .padding(vertical = 8.dp * scale)
                .width(20.dp * scale)
                .height(20.dp * scale),
            color = ColorProvider(Color.White),
        )
    } else {
        Text(text = amount.toString(), style = widgetTextStyle(28f * scale))
    }
}

/**
 * Body of the small login widget: the login background and one title line whose font size follows
 * the widget scale.
 */
@Composable
internal fun AppWidgetLoginSmallLayout(scale: Float) {
    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(ImageProvider(R.drawable.il_app_widget_login_small_background))
            .cornerRadius(24.dp)
            .padding(16.dp * scale),
        verticalAlignment = Alignment.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is read through the Glance context, so it follows the widget's current locale.
        Text(
            text = LocalContext.current.getString(R.string.widget_login_title),
            style = widgetTextStyle(14f * scale),
            maxLines = 3,
        )
    }
}

private fun widgetTextStyle(fontSize: Float) = TextStyle(
    color = ColorProvider(Color.White),
    fontSize = fontSize.sp,
    textAlign = TextAlign.Start,
)

package com.galdavex.android.appwidget.layout

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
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
import com.galdavex.android.appwidget.dto.AppWidgetSurveyState
import com.galdavex.android.appwidget.layout.common.AppWidgetLoginSmallLayout
import com.galdavex.android.appwidget.layout.common.AppWidgetTooSmallLayout
import com.galdavex.android.appwidget.layout.common.widgetDimensions

/**
 * The small surveys widget body, sized to the widget's small base size: below its minimum the
 * too-small layout, logged out the login prompt, otherwise the available-surveys title over the
 * survey amount (a progress indicator while loading) or the error text; the size's scale
 * multiplies paddings and font sizes, as in the medium layout.
 */
@Composable
internal fun AppWidgetSurveysLayout(status: AppWidgetStatus, data: AppWidgetData) {
    val size = widgetDimensions(155f, 100f, 100f, 224)
    if (size.belowMinimum) {
        AppWidgetTooSmallLayout()
        return
    }
    if (status == AppWidgetStatus.LOGIN) {
        AppWidgetLoginSmallLayout()
        return
    }
    val scale = size.scale
    // While loading the "few" background is shown; otherwise it follows the survey bucket.
    val background = when {
        status == AppWidgetStatus.LOADING -> R.drawable.il_app_widget_surveys_medium_few_background
        data.surveyState == AppWidgetSurveyState.EMPTY -> R.drawable.il_app_widget_surveys_medium_empty_background
        data.surveyState == AppWidgetSurveyState.FEW -> R.drawable.il_app_widget_surveys_medium_few_background
        else -> R.drawable.il_app_widget_surveys_medium_many_background
    }
    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(ImageProvider(background))
            .cornerRadius(24.dp)
            .padding(16.dp * scale)
            .then(openSurveys()),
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
 * A tap on a widget opens the surveys page, the link the widgets of the app's other generation
 * open.
 */
internal fun openSurveys() = GlanceModifier.clickable(
    actionStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://dashboard.rewards.example/surveys"))),
)

internal fun widgetTextStyle(fontSize: Float) = TextStyle(
    color = ColorProvider(Color.White),
    fontSize = fontSize.sp,
    textAlign = TextAlign.Start,
)

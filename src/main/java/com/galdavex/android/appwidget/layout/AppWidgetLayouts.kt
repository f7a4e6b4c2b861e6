/*
 * Draws the medium surveys widget with Glance, using the title style, tap action and amount view
 * shared with the small layout. It chooses one of three bodies in a fixed order: the size check,
 * then the login check, then the survey card built from AppWidgetData. The JvmName annotation puts
 * the file's top-level functions in a JVM class named AppWidgetLayouts.
 */
@file:JvmName("AppWidgetLayouts")

package com.galdavex.android.appwidget.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.Text
import com.galdavex.android.R
import com.galdavex.android.appwidget.AppWidgetData
import com.galdavex.android.appwidget.dto.AppWidgetStatus
import com.galdavex.android.appwidget.dto.AppWidgetSurveyState
import com.galdavex.android.appwidget.layout.common.AppWidgetLoginSmallLayout
import com.galdavex.android.appwidget.layout.common.AppWidgetTooSmallLayout
import com.galdavex.android.appwidget.layout.common.widgetDimensions

/**
 * The medium surveys widget (AppWidgetSurveysMediumLayoutRootLambda/Lambda1): sized to the
 * widget's medium base size; below its minimum the too-small layout, logged out the login
 * layout, otherwise the background of the survey bucket (the "few" one while loading), the
 * available-surveys title in 30% of the width and the survey amount, all scaled with the widget.
 */
@Composable
fun AppWidgetSurveysMediumLayout(status: AppWidgetStatus, data: AppWidgetData) {
    // The box comes from LocalSize, so each size the host lays the widget out at gets its own
    // scale. 329 is the base width, and 169 by 80 is the minimum passed to WidgetDimensions.
    val size = widgetDimensions(329f, 169f, 80f, 96)
    when {
        // The size is checked first, so a widget that is too small shows the logo even while
        // logged out or loading.
        size.belowMinimum -> AppWidgetTooSmallLayout()
        // LOGIN is handled before any other status, so it never reaches the background choice.
        status == AppWidgetStatus.LOGIN -> AppWidgetLoginSmallLayout()
        else -> {
            val background = if (status == AppWidgetStatus.LOADING) {
                R.drawable.il_app_widget_surveys_medium_few_background
            } else {
                // With MANY_SURVEYS at 5, a surveySum of 3 gives FEW, 5 or more gives MANY, and 0
                // or less gives EMPTY through the else branch.
                when (data.surveyState) {
                    AppWidgetSurveyState.FEW -> R.drawable.il_app_widget_surveys_medium_few_background
                    AppWidgetSurveyState.MANY -> R.drawable.il_app_widget_surveys_medium_many_background
                    else -> R.drawable.il_app_widget_surveys_medium_empty_background
                }
            }
            // The card is sized to the scaled box rather than filled, and the corner radius stays
            // at 24 dp while the padding grows; a scale of 1.5 gives 24 dp of padding.
            Column(
                modifier = GlanceModifier
                    .background(ImageProvider(background))
                    .cornerRadius(24.dp)
                    .width(size.scaledWidth.dp)
                    .height(size.scaledHeight.dp)
                    .padding(16.dp * size.scale)
                    .then(openSurveys()),
                verticalAlignment = Alignment.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // At a scaled width of 329 the title gets about 99 dp and wraps onto up to 3
                // lines.
                Text(
                    text = LocalContext.current.getString(R.string.widget_available_surveys_title),
                    modifier = GlanceModifier
                        .width((size.scaledWidth * 0.3f).dp)
                        .padding(bottom = 6.dp * size.scale),
                    style = widgetTextStyle(14f * size.scale),
                    maxLines = 3,
                )
                // While loading, this shows a progress indicator instead of surveySum; otherwise
                // it shows the number at 28 sp times the scale.
                AppWidgetSurveysAmount(
                    amount = data.surveySum,
                    scale = size.scale,
                    isLoading = status == AppWidgetStatus.LOADING,
                )
            }
        }
    }
}

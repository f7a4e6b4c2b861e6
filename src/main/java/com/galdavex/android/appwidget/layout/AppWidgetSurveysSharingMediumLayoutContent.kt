/*
 * Draws a two-column Glance widget on a background that depends on the load status and on data.f.
 * The left column shows a title and the survey list from data.c. The right column shows a title
 * and then either a progress indicator or an image, a spacer and a button. The Boolean data.e
 * picks that image, the button text and style, and the isStop value of the toggle action.
 * Paddings, font sizes and element sizes are multiplied by sizeSquared.c, so the whole layout
 * grows or shrinks with the widget.
 */
package com.galdavex.android.appwidget.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.color.ColorProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import com.galdavex.android.R
import com.galdavex.android.appwidget.component.AppWidgetButton
import com.galdavex.android.appwidget.component.AvailableSurveysList
import com.galdavex.android.appwidget.component.BoxText
import com.galdavex.android.appwidget.component.GlanceButtonStyle
import com.galdavex.android.appwidget.dto.AppWidgetStatus
import com.galdavex.android.appwidget.dto.AppWidgetSurveyState
import com.galdavex.android.theme.LocalDimens
import com.galdavex.android.theme.LocalTypography

@Composable
@Suppress(
    "LongMethod",
    "MagicNumber",
    "MaxLineLength",
)
internal fun AppWidgetSurveysSharingMediumLayout(
    status: AppWidgetStatus,
    data: com.microsoft.clarity.Z9.a,
) {
    // Widget size and its squared variant whose scale drives paddings and font sizes
    val size = rememberAppWidgetSize()
    val sizeSquared = rememberAppWidgetSquaredSize()
    // Built from the same data.e that picks the image and button text below, so the action, label
    // and picture always follow one flag.
    val shareToggle = ShareToggleAction.Action(
        isStop = data.e
    )
    Box {
        Row(
            modifier = GlanceModifier
                .background(
                    ImageProvider(
                        resId = when (status) {
                            // LOADING is checked before data.f, so while loading the
                            // few-background shows whatever the survey state is.
                            AppWidgetStatus.LOADING -> R.drawable.il_app_widget_surveys_sharing_medium_few_background
                            else -> when (data.f) {
                                // Any value of data.f other than the three listed falls to the
                                // else branch, which uses the same drawable as EMPTY.
                                AppWidgetSurveyState.EMPTY -> R.drawable.il_app_widget_surveys_sharing_medium_empty_background
                                AppWidgetSurveyState.FEW -> R.drawable.il_app_widget_surveys_sharing_medium_few_background
                                AppWidgetSurveyState.MANY -> R.drawable.il_app_widget_surveys_sharing_medium_many_background
                                else -> R.drawable.il_app_widget_surveys_sharing_medium_empty_background
                            }
                        }
                    )
                )
                .width(size.a)
                .height(size.b)
                .cornerRadius(24.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Both columns use defaultWeight, so they split the row width evenly. The click action
            // covers the whole left column, including the survey list.
            Column(
                modifier = GlanceModifier
                    .defaultWeight()
                    .padding(LocalDimens.current.j * sizeSquared.c)
                    .fillMaxHeight()
                    .clickable(com.microsoft.clarity.X9.a.b()),
                verticalAlignment = Alignment.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Font size is the theme size times the scale. For example, a 14sp style with
                // sizeSquared.c of 1.5 gives 21sp. The text wraps to at most three lines.
                BoxText(
                    modifier = GlanceModifier
                        .padding(bottom = LocalDimens.current.f * sizeSquared.c),
                    text = LocalContext.current.getString(R.string.widget_available_surveys_title),
                    style = LocalTypography.current.k.copy(
                        fontSize = LocalTypography.current.k.fontSize * sizeSquared.c,
                    ),
                    maxLines = 3,
                    minLines = 1,
                )
                // The loading flag goes to the list itself, so this column keeps its title during
                // loading and leaves the loading display to AvailableSurveysList.
                AvailableSurveysList(
                    surveys = data.c,
                    size = sizeSquared.c,
                    loading = status == AppWidgetStatus.LOADING,
                )
            }
            // Unlike the row background, this column's background is fixed and ignores status and
            // data.
            Column(
                modifier = GlanceModifier
                    .defaultWeight()
                    .background(ImageProvider(R.drawable.il_app_widget_surveys_sharing_medium_right_background))
                    .fillMaxHeight()
                    .padding(LocalDimens.current.j * sizeSquared.c)
                    .cornerRadius(24.dp),
                verticalAlignment = Alignment.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                BoxText(
                    modifier = GlanceModifier
                        .padding(bottom = LocalDimens.current.f * sizeSquared.c),
                    text = LocalContext.current.getString(R.string.widget_share_internet_title),
                    style = LocalTypography.current.k.copy(
                        fontSize = LocalTypography.current.k.fontSize * sizeSquared.c,
                    ),
                    maxLines = 3,
                    minLines = 1,
                )
                // While LOADING, only the title and an indicator are composed here, so the share
                // button and its shareToggle action are absent until loading ends.
                if (status == AppWidgetStatus.LOADING) {
                    // Indicator side is 20dp times the scale, for example 30dp at a scale of 1.5.
                    // The same color is given for day and night, so the theme does not change it.
                    CircularProgressIndicator(
                        modifier = GlanceModifier
                            .padding(vertical = LocalDimens.current.f * sizeSquared.c)
                            .width(20.dp * sizeSquared.c)
                            .height(20.dp * sizeSquared.c),
                        color = ColorProvider(
                            day = com.microsoft.clarity.Ba.c.m,
                            night = com.microsoft.clarity.Ba.c.m,
                        ),
                    )
                } else {
                    // The image sits in a box of fixed scaled height, 55dp at scale 1.
                    // ContentScale.Fit keeps its aspect ratio inside that box.
                    Column(
                        modifier = GlanceModifier
                            .padding(bottom = LocalDimens.current.i * sizeSquared.c)
                            .height(55.dp * sizeSquared.c)
                            .fillMaxWidth()
                    ) {
                        // contentDescription is null, so the picture gives accessibility services
                        // no text of its own.
                        Image(
                            provider = ImageProvider(
                                when (data.e) {
                                    true -> R.drawable.il_app_widget_internet_share_on
                                    false -> R.drawable.il_app_widget_internet_share_off
                                }
                            ),
                            contentDescription = null,
                            modifier = GlanceModifier.fillMaxSize(),
                            contentScale = ContentScale.Fit,
                        )
                    }
                    // The weighted spacer takes all leftover column height, which pushes the
                    // button to the bottom of the full-height column.
                    Spacer(modifier = GlanceModifier.defaultWeight())
                    // coerceAtLeast(1.0f) keeps the button from shrinking on small widgets. A
                    // scale of 0.8 still gives 40dp and 1.25 gives 50dp, while paddings and fonts
                    // above do shrink below scale 1.
                    AppWidgetButton(
                        btnText = LocalContext.current.getString(
                            when (data.e) {
                                true -> R.string.widget_share_internet_button_stop
                                false -> R.string.widget_share_internet_button_share
                            }
                        ),
                        style = when (data.e) {
                            // The style swaps with data.e: true gives SECONDARY with the stop
                            // text, and false gives PRIMARY with the share text.
                            true -> GlanceButtonStyle.SECONDARY
                            false -> GlanceButtonStyle.PRIMARY
                        },
                        sizeDp = 40.dp * sizeSquared.c.coerceAtLeast(1.0f),
                        onBuildContextEvent = shareToggle,
                        topRuleRes = R.drawable.ic_internet_share_3
                    )
                }
            }
        }
    }
}

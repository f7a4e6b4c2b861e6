/*
 * Draws the available-surveys widget with Glance as a Compose lambda whose layout is picked by
 * mode. Mode 0 nests a mode 1 instance built from the same dimens, data and status, then adds the
 * illustration beside it. Every size is multiplied by dimens.scale, and the loading status both
 * switches the survey count into its loading form and pins the default illustration. Modes 0 and 2
 * share the same rule for choosing the illustration.
 */
package app.widget

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.a_2
import androidx.glance.layout.d_2
import androidx.glance.layout.j_2
import androidx.glance.layout.n_2
import androidx.glance.p_2
import app.widget4.AppWidgetData
import com.galdavex.android.R
import com.galdavex.android.appwidget.dto.AppWidgetStatus
import com.galdavex.android.appwidget.dto.AppWidgetSurveyState
import com.galdavex.android.appwidget.util.WidgetDimensions
import surveycount.SurveyCount
import theme.LocalAppDimens
import theme.LocalAppTypography
import widgettext.WidgetText

/**
 * Glance content of the available-surveys widget.
 * [mode] 0 lays out the title column next to the illustration, 1 is that title column,
 * any other value is the compact column with the illustration below the count.
 */
class AvailableSurveysContent(
    val dimens: WidgetDimensions,
    val data: AppWidgetData,
    val status: AppWidgetStatus,
    val mode: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Defaults to the two-column layout (mode 0) and takes status before data, which is the
     * reverse of the primary constructor.
     */
    constructor(dimens: WidgetDimensions, status: AppWidgetStatus, data: AppWidgetData) :
        this(dimens, data, status, 0)

    /**
     * The function-type parameters are untyped. Only rawComposer is used, and it must be a
     * Composer, otherwise the cast throws.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: Any?, rawComposer: Any?, changed: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = rawComposer as Composer
                val fill = z3.d_2.a
                val dimens = dimens
                val data = data
                val status = status
                // The nested content is a fresh mode 1 instance carrying the same state, so the
                // title and count always reflect the data this column shows.
                d_2.b(
                    n_2(fill), 0, 0,
                    u0.c_2.d(949340754, AvailableSurveysContent(dimens, data, status, 1), composer),
                    composer, 3072, 6
                )
                // The top padding scales with the widget, so a padding of 8 at scale 1.5 becomes
                // 12.
                val illustrationTop = composer.consume(LocalAppDimens).illustrationPadding * dimens.scale
                // 48 percent of the widget width goes to the illustration, so a width of 200 gives
                // 96.
                val illustrationModifier = d_2.j(
                    d_2.e(d_2.h(GlanceModifier, 0.0f, illustrationTop, 0.0f, 11).then(n_2(fill))),
                    dimens.width * 0.48f
                )
                // Choosing the illustration: while loading, the default art stays. Otherwise EMPTY
                // gives the empty art, FEW keeps the default, MANY gives the many art, and any
                // other state falls back to the empty art.
                var drawable = R.drawable.il_app_widget_available_surveys
                if (status != AppWidgetStatus.LOADING) {
                    val surveyState = data.surveyState
                    if (surveyState != AppWidgetSurveyState.EMPTY) {
                        if (surveyState != AppWidgetSurveyState.FEW) {
                            drawable = if (surveyState == AppWidgetSurveyState.MANY) {
                                R.drawable.il_app_widget_many_surveys
                            } else {
                                R.drawable.il_app_widget_empty_surveys
                            }
                        }
                    } else {
                        drawable = R.drawable.il_app_widget_empty_surveys
                    }
                }
                // The drawable is the only input that changes between states; the modifier is
                // built beforehand from the scaled dimensions.
                p_2.b(a_2(drawable), null, illustrationModifier, 1, composer, 48, 16)
            }

            1 -> {
                val composer = rawComposer as Composer
                val dimens = dimens
                // The title column takes 30 percent of the widget width.
                val columnModifier = d_2.j(GlanceModifier, dimens.width * 0.3f)
                val scale = dimens.scale
                // The title keeps a 6 × scale gap on its end side, which is 9 at scale 1.5.
                val titleModifier = d_2.h(columnModifier, 0.0f, 0.0f, 6 * scale, 7)
                val title = (composer.consume(LocalContext) as Context)
                    .getString(R.string.widget_available_surveys_title)
                val titleStyle = composer.consume(LocalAppTypography).widgetTitle
                val fontSize = composer.consume(LocalAppTypography).widgetTitle.a.b
                // Title font size scaled by the widget scale factor
                ch.b_2.g(fontSize)
                WidgetText(
                    title, titleModifier, null,
                    q1.m0_2.b(
                        titleStyle, 0L, ch.b_2.O(0xff00000000L and fontSize, b2.n_2.c(fontSize) * scale),
                        null, null, 0L, 0L, null, null, 16777213
                    ),
                    0, 3, composer, 196608, 20
                )
                // The loading flag is true only while status is LOADING, whatever the survey state
                // is.
                SurveyCount(data.surveyCount, scale, status == AppWidgetStatus.LOADING, composer, 0)
            }

            else -> {
                val composer = rawComposer as Composer
                // The compact layout pads the title by titlePadding from the dimensions, times
                // scale, instead of the fixed 6 used in mode 1.
                val titlePadding = composer.consume(LocalAppDimens).titlePadding
                val scale = dimens.scale
                val titleModifier = d_2.h(GlanceModifier, 0.0f, 0.0f, titlePadding * scale, 7)
                val title = (composer.consume(LocalContext) as Context)
                    .getString(R.string.widget_available_surveys_title)
                val titleStyle = composer.consume(LocalAppTypography).widgetTitle
                val fontSize = composer.consume(LocalAppTypography).widgetTitle.a.b
                // Title font size scaled by the widget scale factor
                ch.b_2.g(fontSize)
                WidgetText(
                    title, titleModifier, null,
                    q1.m0_2.b(
                        titleStyle, 0L, ch.b_2.O(0xff00000000L and fontSize, b2.n_2.c(fontSize) * scale),
                        null, null, 0L, 0L, null, null, 16777213
                    ),
                    3, 1, composer, 196608, 4
                )
                val data = data
                val status = status
                // In the compact layout the count sits below the title and above the illustration.
                SurveyCount(data.surveyCount, scale, status == AppWidgetStatus.LOADING, composer, 0)
                // The illustration's offset comes from compactIllustrationPadding times scale.
                val illustrationModifier = d_2.h(
                    GlanceModifier,
                    composer.consume(LocalAppDimens).compactIllustrationPadding * scale, 0.0f, 0.0f, 13
                ).then(j_2(z3.d_2.a))
                // Repeats the mode 0 rule for choosing the illustration, so any change to state
                // handling has to be made in both places.
                var drawable = R.drawable.il_app_widget_available_surveys
                if (status != AppWidgetStatus.LOADING) {
                    val surveyState = data.surveyState
                    if (surveyState != AppWidgetSurveyState.EMPTY) {
                        if (surveyState != AppWidgetSurveyState.FEW) {
                            drawable = if (surveyState == AppWidgetSurveyState.MANY) {
                                R.drawable.il_app_widget_many_surveys
                            } else {
                                R.drawable.il_app_widget_empty_surveys
                            }
                        }
                    } else {
                        drawable = R.drawable.il_app_widget_empty_surveys
                    }
                }
                p_2.b(a_2(drawable), null, illustrationModifier, 1, composer, 48, 16)
            }
        }
        // Every mode returns Unit; the drawing happens through the composer calls.
        return Unit
    }
}

/*
 * Builds the outer frame of the medium surveys widget. When the composer cannot skip, it picks a
 * background drawable from status and data.f and turns it into a modifier sized with size.a and
 * size.b. It then adds Aa.a.j * size.c through j.n and X9.a.b() through j.d.
 * AppWidgetSurveysMediumLayoutLambda1 is hosted in androidx.glance.layout.a.b and receives the
 * same data, status and size, so the background and the list come from the same values.
 */
package com.galdavex.android.appwidget.layout

import androidx.compose.runtime.ComposerImpl
import com.galdavex.android.R
import com.galdavex.android.appwidget.dto.AppWidgetStatus
import com.galdavex.android.appwidget.dto.AppWidgetSurveyState
import com.galdavex.android.theme.AppTheme
import com.microsoft.clarity.B6.f
import com.microsoft.clarity.C7.c
import com.microsoft.clarity.Cd.F
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.r5.j

internal class AppWidgetSurveysMediumLayoutRootLambda(
    private val data: com.microsoft.clarity.Z9.a,
    private val status: AppWidgetStatus,
    private val size: com.microsoft.clarity.ba.a,
) : Function2<g?, Int, Unit> {
    override fun invoke(composer: g?, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).C()) {
            composer.Q()
        } else {
            // While loading the "few" background is shown
            val background = if (status == AppWidgetStatus.LOADING) {
                R.drawable.il_app_widget_surveys_medium_few_background
            } else {
                // Outside loading, EMPTY, FEW and MANY each map to their own drawable. Any other
                // data.f value falls back to the empty background.
                when (data.f) {
                    AppWidgetSurveyState.EMPTY -> R.drawable.il_app_widget_surveys_medium_empty_background
                    AppWidgetSurveyState.FEW -> R.drawable.il_app_widget_surveys_medium_few_background
                    AppWidgetSurveyState.MANY -> R.drawable.il_app_widget_surveys_medium_many_background
                    else -> R.drawable.il_app_widget_surveys_medium_empty_background
                }
            }
            val backgroundImage = com.microsoft.clarity.b2.a(background)
            val backgroundModifier = f.p(
                f.K(c.j(com.microsoft.clarity.b2.d(backgroundImage), 24), size.a),
                size.b
            )
            (composer as ComposerImpl).n(AppTheme.LocalDimens)
            // Unlike the sharing frame, this frame also applies X9.a.b() through j.d on top of the
            // j.n value.
            val contentModifier = j.d(
                j.n(backgroundModifier, com.microsoft.clarity.Aa.a.j * size.c),
                com.microsoft.clarity.X9.a.b()
            )
            androidx.glance.layout.a.b(
                contentModifier,
                0,
                0,
                F.r(
                    composer,
                    -1958227530,
                    AppWidgetSurveysMediumLayoutLambda1(data, status, size)
                ),
                composer,
                3072,
                4
            )
        }
    }
}

/*
 * Draws the content of the medium surveys widget: a title, then AppWidgetComponents.SurveyList.
 * The title's modifier is built from 30% of size.a. SurveyList receives data.c, the factor size.c
 * and whether the status is LOADING. The title's font size is scaled by size.c in the same way as
 * in the sharing layout. Its text is resolved from a string resource through the Context read from
 * androidx.glance.b.b.
 */
package com.galdavex.android.appwidget.layout

import android.content.Context
import androidx.compose.runtime.ComposerImpl
import com.galdavex.android.R
import com.galdavex.android.appwidget.component.AppWidgetComponents
import com.galdavex.android.appwidget.dto.AppWidgetStatus
import com.galdavex.android.theme.AppTheme
import com.microsoft.clarity.L0.s
import com.microsoft.clarity.Y0.m
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.j2.f
import com.microsoft.clarity.j2.r
import com.microsoft.clarity.r5.j

internal class AppWidgetSurveysMediumLayoutLambda1(
    private val data: com.microsoft.clarity.Z9.a,
    private val status: AppWidgetStatus,
    private val size: com.microsoft.clarity.ba.a,
) : com.microsoft.clarity.sd.c<f, g?, Int, Unit> {
    override fun invoke(scope: f, composer: g?, changed: Int) {
        // For size.a 200, the title gets 60. j.p then adds 6 * size.c as its third float, which is
        // 6 at size.c 1.
        val titleWidth = size.a * 0.3f
        val titleModifier = j.p(
            r(com.microsoft.clarity.o2.c(titleWidth)),
            0.0f,
            0.0f,
            6 * size.c,
            7
        )
        val composerImpl = composer as ComposerImpl
        val titleText = (composerImpl.n(androidx.glance.b.b) as Context)
            .getString(R.string.widget_available_surveys_title)
        val titleStyle = (composerImpl.n(AppTheme.LocalTypography) as com.microsoft.clarity.Aa.c).k
        val titleFontSize = (composerImpl.n(AppTheme.LocalTypography) as com.microsoft.clarity.Aa.c).k.a.b
        val scale = size.c
        com.microsoft.clarity.u0.b.g(titleFontSize)
        // Title style with the font size scaled to the widget size
        val scaledTitleStyle = s.a(
            16777213, 0L,
            com.microsoft.clarity.u0.b.v(m.c(titleFontSize) * scale, 0xff00000000L and titleFontSize),
            0L, 0L, null, titleStyle, null, null, null
        )
        AppWidgetComponents.Title(
            titleText,
            titleModifier,
            null,
            scaledTitleStyle,
            0,
            3,
            composerImpl,
            196608,
            20
        )
        // SurveyList gets only a boolean for LOADING, so every other status looks the same to it.
        // The background choice is made separately, in the root lambda.
        AppWidgetComponents.SurveyList(
            data.c,
            size.c,
            status == AppWidgetStatus.LOADING,
            composerImpl,
            0,
            0
        )
    }

}

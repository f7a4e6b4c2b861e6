/*
 * Fills a widget column with either a loading indicator or the amount as text, choosing the branch
 * from isLoading on each invoke. Both branches multiply their sizes by scale and color with theme
 * color b_3.
 */
package com.galdavex.android.appwidget.component

import androidx.compose.runtime.d
import com.galdavex.android.theme.AppTheme
import com.microsoft.clarity.L0.s
import com.microsoft.clarity.Y0.m
import com.microsoft.clarity.Z.M0
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.i2.b
import com.microsoft.clarity.j2.f
import com.microsoft.clarity.j2.o
import com.microsoft.clarity.r5.j
import com.microsoft.clarity.sd.c
import kotlin.jvm.internal.Lambda

/**
 * Column content of the surveys amount: a progress indicator while loading,
 * otherwise the amount drawn with a text style scaled by [scale].
 */
internal class AppWidgetSurveysAmountContent(
    private val scale: Float,
    private val amount: Int,
    private val isLoading: Boolean
) : Lambda<Unit>(3), c<f, g?, Int, Unit> {
    /**
     * The composer is cast to d, so a null or differently typed composer fails the cast.
     */
    override fun invoke(
        columnScope: f,
        composer: g?,
        int: Int
    ) {
        if (isLoading) {
            val composerImpl = composer as d
            // Each branch opens with X under its own key and ends with u(false), so both paths
            // make the same pair of calls.
            composerImpl.X(-979812773)
            composerImpl.n(AppTheme.LocalDimensions) as com.microsoft.clarity.Aa.a
            val horizontal = 0f
            // Vertical padding and indicator size both grow with scale: at scale 1.5 the indicator
            // gets 30 in both places it is passed, and the vertical padding is 1.5 times Aa.a.f.
            val vertical = com.microsoft.clarity.Aa.a.f * scale
            val padding = o(j.v(horizontal), j.v(vertical), j.v(horizontal), j.v(vertical))
            val size = 20 * scale
            val modifier = com.microsoft.clarity.B6.f.p(com.microsoft.clarity.B6.f.K(padding, size), size)
            val color = com.microsoft.clarity.Ba.c.b_3
            androidx.glance.appwidget.c.a(modifier, b(color, color), composerImpl, 64, 0)
            composerImpl.u(false)
        } else {
            val composerImpl = composer as d
            composerImpl.X(-979812452)
            // An amount of 7 shows "7", and a negative amount keeps its minus sign.
            val text = amount.toString()
            val typographyLocal: M0 = AppTheme.LocalTypography
            val baseStyle: s = (composerImpl.n(typographyLocal) as com.microsoft.clarity.Aa.c).d_2
            // The number from m.c(fontSize) is multiplied by scale, while the bits of fontSize
            // under mask 0xff00000000 pass through, so if m.c gives 16, scale 1.25 makes 20.
            val fontSize = (composerImpl.n(typographyLocal) as com.microsoft.clarity.Aa.c).d_2.a.b
            com.microsoft.clarity.u0.b.g(fontSize)
            // Copy of the base style whose font size is multiplied by scale
            val scaledStyle = s.a(
                16777213,
                0L,
                com.microsoft.clarity.u0.b.v(m.c(fontSize) * scale, 0xff00000000L and fontSize),
                0L,
                0L,
                null,
                baseStyle,
                null,
                null,
                null
            )
            val color = com.microsoft.clarity.Ba.c.b_3
            // Passes no modifier and zero for textAlign and maxLines, as GlanceTextLambda names
            // those positions.
            GlanceText(text, null, b(color, color), scaledStyle, 0, 0, composerImpl, 512, 50)
            composerImpl.u(false)
        }
    }
}

/*
 * Lays out the content of the small sharing widget. A title scaled by size.c always comes first.
 * After it comes either a loading indicator or, in every other status, the icon, an
 * androidx.glance.layout.a.d call and the share button. The constructor's toggle, data, status and
 * size come from AppWidgetSharingSmallLayoutRootLambda. The icon is drawn by
 * AppWidgetSharingSmallLayoutIconLambda, registered through F.r, and data.e also picks the
 * button's text and style, so the icon and the button read one flag.
 */
package com.galdavex.android.appwidget.layout

import android.content.Context
import androidx.compose.runtime.ComposerImpl
import com.galdavex.android.R
import com.galdavex.android.appwidget.component.AppWidgetComponents
import com.galdavex.android.appwidget.component.GlanceButtonStyle
import com.galdavex.android.appwidget.dto.AppWidgetStatus
import com.galdavex.android.theme.AppTheme
import com.microsoft.clarity.Cd.F
import com.microsoft.clarity.L0.s
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.b2.m
import com.microsoft.clarity.j2.f
import com.microsoft.clarity.r5.j
import kotlin.math.min

internal class AppWidgetSharingSmallLayoutLambda1(
    private val shareToggle: com.microsoft.clarity.c2.a,
    private val data: com.microsoft.clarity.Z9.a,
    private val status: AppWidgetStatus,
    private val size: com.microsoft.clarity.ba.a,
) : com.microsoft.clarity.sd.c<f, g?, Int, Unit> {
    override fun invoke(scope: f, composer: g?, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.n(AppTheme.LocalDimens)
        val spacing = com.microsoft.clarity.Aa.a.f
        // The title modifier passes size.c * Aa.a.f as the third float to j.p. For example, size.c
        // 2 and Aa.a.f 4 give 8.
        val titleModifier = j.p(m.b, 0.0f, 0.0f, size.c * spacing, 7)
        val titleText = (composerImpl.n(androidx.glance.b.b) as Context)
            .getString(R.string.widget_share_internet_title)
        val titleStyle = (composerImpl.n(AppTheme.LocalTypography) as com.microsoft.clarity.Aa.c).k
        val titleFontSize = (composerImpl.n(AppTheme.LocalTypography) as com.microsoft.clarity.Aa.c).k.a.b
        // Y0.m.c reads a value from titleFontSize, and that value is multiplied by scale. u0.b.v
        // then joins the product with the bits of the original that the 0xff00000000L mask keeps,
        // so those bits pass through unchanged while only the number is scaled.
        val scale = size.c
        com.microsoft.clarity.u0.b.g(titleFontSize)
        // Title style with the font size scaled to the widget size
        val scaledTitleStyle = s.a(
            16777213, 0L,
            com.microsoft.clarity.u0.b.v(
                com.microsoft.clarity.Y0.m.c(titleFontSize) * scale,
                titleFontSize and 0xff00000000L
            ),
            0L, 0L, null, titleStyle, null, null, null
        )

        AppWidgetComponents.Title(titleText, titleModifier, null, scaledTitleStyle, 3, 1, composerImpl, 196608, 4)
        // The LOADING status shows only the indicator under the title, with no icon or button.
        // Each branch passes its own key to X and ends with u(false), so the two branches are kept
        // apart.
        if (status == AppWidgetStatus.LOADING) {
            composerImpl.X(-1311763566)
            composerImpl.n(AppTheme.LocalDimens)
            val indicatorModifier = j.o(m.b, 0.0f, size.c * spacing, 1)
            // The indicator grows with the widget: size.c 1.5 gives 20 * 1.5 = 30, and the same
            // value goes to both K and p.
            val indicatorSize = 20 * size.c
            val sizedIndicatorModifier = com.microsoft.clarity.B6.f.p(
                com.microsoft.clarity.B6.f.K(indicatorModifier, indicatorSize),
                indicatorSize
            )
            val indicatorColor = com.microsoft.clarity.Ba.c.m
            androidx.glance.appwidget.c.a(
                sizedIndicatorModifier,
                com.microsoft.clarity.i2.b(indicatorColor, indicatorColor),
                composerImpl,
                64,
                0
            )
            composerImpl.u(false)
        } else {
            composerImpl.X(-1311763151)
            composerImpl.n(AppTheme.LocalDimens)
            // The icon container gets Aa.a.i * size.c through j.p and 55 * size.c through p. So
            // size.c 1 gives 55, and size.c 0.8 gives 44.
            androidx.glance.layout.a.b(
                com.microsoft.clarity.B6.f.j(
                    com.microsoft.clarity.B6.f.p(
                        j.p(m.b, 0.0f, 0.0f, com.microsoft.clarity.Aa.a.i * size.c, 7),
                        55 * size.c
                    )
                ),
                0,
                0,
                F.r(composerImpl, 270137482, AppWidgetSharingSmallLayoutIconLambda(data)),
                composerImpl,
                3072,
                6
            )
            androidx.glance.layout.a.d(
                com.microsoft.clarity.j2.m(com.microsoft.clarity.o2.d.a),
                composerImpl,
                0,
                0
            )
            // When data.e is true, the button uses the secondary style and the stop text. When it
            // is false, the button uses the primary style and the share text.
            val buttonStyle =
                if (data.e) GlanceButtonStyle.SECONDARY else GlanceButtonStyle.PRIMARY
            val statusText = (composerImpl.n(androidx.glance.b.b) as Context).getString(
                if (data.e) {
                    R.string.widget_share_internet_button_stop
                } else {
                    R.string.widget_share_internet_button_share
                }
            )
            // The height shrinks with small sizes but is capped at 40: size.c 0.5 gives 20, while
            // size.c 1.5 is held to 40 by min.
            val buttonHeight = 40f * min(1f, size.c)
            // shareToggle is forwarded unchanged from the root lambda, together with the
            // internet-share drawable.
            AppWidgetComponents.Button(
                null,
                statusText,
                buttonStyle,
                buttonHeight,
                shareToggle,
                R.drawable.ic_internet_share_3,
                null,
                composerImpl,
                32768,
                65
            )
            composerImpl.u(false)
        }
    }
}

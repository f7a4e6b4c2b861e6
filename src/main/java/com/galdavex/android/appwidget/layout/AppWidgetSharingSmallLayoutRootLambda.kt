/*
 * Builds the outer frame of the small sharing widget. When the composer cannot skip, the small
 * background drawable becomes a modifier sized with size.a and size.b, and j.n adds Aa.a.j *
 * size.c. AppWidgetSharingSmallLayoutLambda1 is then hosted inside androidx.glance.layout.a.b. The
 * toggle, data, status and size from the constructor are handed to that inner lambda unchanged,
 * and the inner lambda draws the content.
 */
package com.galdavex.android.appwidget.layout

import androidx.compose.runtime.ComposerImpl
import com.galdavex.android.R
import com.galdavex.android.appwidget.dto.AppWidgetStatus
import com.galdavex.android.theme.AppTheme
import com.microsoft.clarity.B6.f
import com.microsoft.clarity.C7.c
import com.microsoft.clarity.Cd.F
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.r5.j

internal class AppWidgetSharingSmallLayoutRootLambda(
    shareToggle: com.microsoft.clarity.e2.d,
    private val data: com.microsoft.clarity.Z9.a,
    private val status: AppWidgetStatus,
    private val size: com.microsoft.clarity.ba.a,
) : Function2<g?, Int, Unit> {
    /**
     * The constructor takes an e2.d but stores it as c2.a. This compiles only because e2.d is
     * assignable to c2.a, which is the type Lambda1 expects.
     */
    private val shareToggle: com.microsoft.clarity.c2.a = shareToggle

    override fun invoke(composer: g?, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).C()) {
            composer.Q()
        } else {
            val background = com.microsoft.clarity.b2.a(R.drawable.il_app_widget_sharing_small_background)
            val backgroundModifier = f.p(
                f.K(c.j(com.microsoft.clarity.b2.d(background), 24), size.a),
                size.b
            )
            (composer as ComposerImpl).n(AppTheme.LocalDimens)
            // The frame's inner value is Aa.a.j times size.c, so a larger widget gets a
            // proportionally larger value before Lambda1 is placed.
            val contentModifier = j.n(backgroundModifier, com.microsoft.clarity.Aa.a.j * size.c)
            androidx.glance.layout.a.b(
                contentModifier,
                0,
                1,
                F.r(
                    composer,
                    -1517755932,
                    AppWidgetSharingSmallLayoutLambda1(shareToggle, data, status, size)
                ),
                composer,
                3072,
                0
            )
        }
    }
}

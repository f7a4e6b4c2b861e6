/*
 * Draws the icon of the small sharing widget. data.e picks between the share-on and share-off
 * drawables, and the chosen image goes to androidx.glance.c.b with a modifier built from m.b.
 */
package com.galdavex.android.appwidget.layout

import com.galdavex.android.R
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.b2.m
import com.microsoft.clarity.j2.f

internal class AppWidgetSharingSmallLayoutIconLambda(
    private val data: com.microsoft.clarity.Z9.a,
) : com.microsoft.clarity.sd.c<f, g?, Int, Unit> {
    override fun invoke(scope: f, composer: g?, changed: Int) {
        val imageModifier = com.microsoft.clarity.B6.f.i(m.b)
        // A true data.e selects the on drawable and a false one selects the off drawable. Lambda1
        // makes the same choice for the button, so the icon and the button always agree.
        val image = if (data.e) {
            R.drawable.il_app_widget_internet_share_on
        } else {
            R.drawable.il_app_widget_internet_share_off
        }
        androidx.glance.c.b(
            com.microsoft.clarity.b2.a(image),
            null,
            imageModifier,
            1,
            null,
            composer,
            56,
            16
        )
    }
}

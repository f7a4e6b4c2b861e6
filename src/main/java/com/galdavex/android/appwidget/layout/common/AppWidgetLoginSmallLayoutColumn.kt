/*
 * Draws the login title of the small widget. It takes the Context from the composition to load
 * widget_login_title and reads text style k from AppTheme.LocalTextStyles. AppWidgetText then gets
 * a style built by s.a from that base and a font size scaled by size.c.
 */
package com.galdavex.android.appwidget.layout.common

import android.content.Context
import androidx.compose.runtime.d
import com.galdavex.android.R
import com.galdavex.android.appwidget.component.AppWidgetComponents
import com.galdavex.android.theme.AppTheme
import com.microsoft.clarity.L0.s
import com.microsoft.clarity.Y0.m
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.j2.f
import com.microsoft.clarity.sd.c
import kotlin.jvm.internal.Lambda

class AppWidgetLoginSmallLayoutColumn(private val size: com.microsoft.clarity.ba.a) : Lambda<Unit>(3), c<f, g, Int, Unit> {
   override fun invoke(column: f, composer: g, changed: Int) {
      val composerImpl = composer as d
      val title = (composerImpl.n(androidx.glance.b.b) as Context).getString(R.string.widget_login_title)
      // base and baseFontSize come from the same LocalTextStyles entry k; the font size is read
      // through k.a.b.
      val base: s = (composerImpl.n(AppTheme.LocalTextStyles) as com.microsoft.clarity.Aa.c).k
      val baseFontSize = (composerImpl.n(AppTheme.LocalTextStyles) as com.microsoft.clarity.Aa.c).k.a.b
      // For example, if m.c gives 14 for baseFontSize and the scale is 1.5, the new value is 21,
      // and only the bits under 0xff00000000 are copied from the original.
      val scale = size.c
      com.microsoft.clarity.u0.b.g(baseFontSize)
      // Scales the font size while keeping the unit type bits of the packed value
      AppWidgetComponents.AppWidgetText(
         title, null, null,
         s.a(16777213, 0L, com.microsoft.clarity.u0.b.v(m.c(baseFontSize) * scale, 0xff00000000L and baseFontSize), 0L, 0L, null, base,
            null, null, null),
         3, 2, composerImpl, 196608, 6
      )
   }
}

/*
 * Builds the small login widget body. If changed masked with 0xb equals 2 and composer.C() returns
 * true, it calls Q() and emits nothing. Otherwise it makes a modifier from the background drawable
 * and the size fields a and b, adds padding, and passes an AppWidgetLoginSmallLayoutColumn of the
 * same size as content.
 */
package com.galdavex.android.appwidget.layout.common

import androidx.compose.runtime.d
import com.galdavex.android.R
import com.galdavex.android.theme.AppTheme
import com.microsoft.clarity.B6.f
import com.microsoft.clarity.C7.c
import com.microsoft.clarity.Cd.F
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.b2.o
import com.microsoft.clarity.r5.j
import kotlin.jvm.internal.Lambda

class AppWidgetLoginSmallLayoutBody(private val size: com.microsoft.clarity.ba.a) : Lambda<Unit>(2), Function2<g, Int, Unit> {
   override fun invoke(composer: g, changed: Int) {
      if ((changed and 0xb) == 2 && (composer as d).C()) {
         (composer as d).Q()
      } else {
         val background = com.microsoft.clarity.b2.a(R.drawable.il_app_widget_login_small_background)
         val modifier: o = f.p(
            f.K(j.d(c.j(com.microsoft.clarity.b2.d(background, 2, null), 24), com.microsoft.clarity.X9.a.a()), size.a),
            size.b
         )
         // The padding is read from the theme dimensions and scaled to the widget size
         (composer as d).n(AppTheme.LocalDimensions)
         // The padding is Aa.a.j multiplied by size.c, so with c at 0.5 the widget gets half of
         // that value.
         androidx.glance.layout.a.b(
            j.n(modifier, com.microsoft.clarity.Aa.a.j * size.c), 0, 1,
            F.r(composer, -342474237, AppWidgetLoginSmallLayoutColumn(size)), composer, 3072, 0
         )
      }
   }
}

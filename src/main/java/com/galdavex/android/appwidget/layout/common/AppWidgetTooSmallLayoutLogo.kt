/*
 * Draws the large splash logo for the too-small widget layout. If changed masked with 0xb equals 2
 * and C() returns true, it calls Q() instead. Otherwise the logo drawable becomes an image
 * modifier, combined through j.d with an i built from f.u of an empty array, and the layout gets
 * emptyColumnContent.
 */
package com.galdavex.android.appwidget.layout.common

import androidx.compose.runtime.d
import com.galdavex.android.R
import com.microsoft.clarity.B6.f
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.c2.i
import com.microsoft.clarity.r5.j
import kotlin.jvm.internal.Lambda

class AppWidgetTooSmallLayoutLogo : Lambda<Unit>(2), Function2<g, Int, Unit> {
   override fun invoke(composer: g, changed: Int) {
      if ((changed and 0xb) == 2 && (composer as d).C()) {
         (composer as d).Q()
      } else {
         val logo = com.microsoft.clarity.b2.a(R.drawable.ic_splash_logo_large)
         val image = com.microsoft.clarity.b2.d(logo, 1, null)
         val colorFilter = f.u(*arrayOf<com.microsoft.clarity.c2.d>())
         androidx.glance.layout.a.b(
            j.d(image, i(colorFilter, null)), 1, 1,
            `ComposableSingletons$AppWidgetTooSmallLayoutKt`.emptyColumnContent, composer, 3072, 0
         )
      }
   }

   /**
    * The class holds no fields, so this single INSTANCE can be reused for every call.
    */
   companion object {
      @JvmField
      val INSTANCE = AppWidgetTooSmallLayoutLogo()
   }
}

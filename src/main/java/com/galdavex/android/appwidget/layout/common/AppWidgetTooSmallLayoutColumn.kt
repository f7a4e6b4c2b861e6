/*
 * Provides a three-argument column content lambda that emits nothing. One object is shared through
 * INSTANCE, so callers need not create a new one.
 */
package com.galdavex.android.appwidget.layout.common

import com.microsoft.clarity.Z.g
import com.microsoft.clarity.j2.f
import com.microsoft.clarity.sd.c
import kotlin.jvm.internal.Lambda

class AppWidgetTooSmallLayoutColumn : Lambda<Unit>(3), c<f, g, Int, Unit> {
   override fun invoke(column: f, composer: g, changed: Int) {
      // The column has no content
   }

   companion object {
      @JvmField
      val INSTANCE = AppWidgetTooSmallLayoutColumn()
   }
}

/*
 * Calls AppWidgetTooSmallLayout again with the changed flags captured at construction, with bit 0
 * set before l.o.
 */
package com.galdavex.android.appwidget.layout.common

import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l
import kotlin.jvm.internal.Lambda

class AppWidgetTooSmallLayoutUpdate(private val changed: Int) : Lambda<Unit>(2), Function2<g, Int, Unit> {
   override fun invoke(composer: g, force: Int) {
      CommonAppWidgetLayoutKt.AppWidgetTooSmallLayout(composer, l.o(changed or 1))
   }
}

/*
 * Stores a content lambda and its changed flags, and each invoke calls GlanceBox with them after
 * setting the lowest bit of changed.
 */
package com.galdavex.android.appwidget.component

import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l
import kotlin.jvm.internal.Lambda

internal class GlanceBoxLambda(
    private val content: Function2<g?, Int, Unit>,
    private val changed: Int
) : Lambda<Unit>(2), Function2<g?, Int, Unit> {
    override fun invoke(
        composer: g?,
        int: Int
    ) {
        GlanceBox(
            content,
            composer,
            l.o(changed or 1)
        )
    }
}

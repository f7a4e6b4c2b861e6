package com.galdavex.android.appwidget.component

import androidx.compose.runtime.d
import com.microsoft.clarity.Z.g
import kotlin.jvm.internal.Lambda

internal class GlanceBoxContent(
    private val content: Function2<g?, Int, Unit>
) : Lambda<Unit>(2), Function2<g?, Int, Unit> {
    override fun invoke(
        composer: g?,
        int: Int
    ) {
        // Skips to the group end when nothing changed and the composer is skipping
        if ((int and 0x0000000b) != 0x00000002 || !(composer as d).C()) {
            content(composer, 0)
        } else {
            composer.Q()
        }
    }
}

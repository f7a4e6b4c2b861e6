/*
 * Keeps the text, modifier, color, style, alignment and line limit of one GlanceText call and
 * replays that call on each invoke with the composer it receives.
 */
package com.galdavex.android.appwidget.component

import com.microsoft.clarity.L0.s
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l
import com.microsoft.clarity.b2.o
import kotlin.jvm.internal.Lambda

internal class GlanceTextLambda(
    private val text: String,
    private val modifier: o,
    private val color: com.microsoft.clarity.o2.a,
    private val style: s,
    private val textAlign: Int,
    private val maxLines: Int,
    private val changed: Int,
    private val defaultBits: Int
) : Lambda<Unit>(2), Function2<g?, Int, Unit> {
    override fun invoke(
        composer: g?,
        int: Int
    ) {
        // changed gets its lowest bit set before l.o, while defaultBits is passed as stored.
        GlanceText(
            text,
            modifier,
            color,
            style,
            textAlign,
            maxLines,
            composer,
            l.o(changed or 1),
            defaultBits
        )
    }
}

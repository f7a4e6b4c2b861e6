/*
 * Captures every argument of one GlanceButton call, including onClick and both optional icon ids,
 * so invoke can issue the same call again with a new composer.
 */
package com.galdavex.android.appwidget.component

import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l
import com.microsoft.clarity.b2.o
import kotlin.jvm.internal.Lambda

internal class GlanceButtonLambda(
    private val modifier: o,
    private val text: String,
    private val style: GlanceButtonStyle,
    private val height: Float,
    private val onClick: com.microsoft.clarity.c2.a,
    private val iconStart: Int?,
    private val iconEnd: Int?,
    private val changed: Int,
    private val defaultBits: Int
) : Lambda<Unit>(2), Function2<g?, Int, Unit> {
    override fun invoke(
        composer: g?,
        int: Int
    ) {
        // Only changed is altered, by setting its lowest bit, and defaultBits passes through as
        // stored.
        GlanceButton(
            modifier,
            text,
            style,
            height,
            onClick,
            iconStart,
            iconEnd,
            composer,
            l.o(changed or 1),
            defaultBits
        )
    }
}

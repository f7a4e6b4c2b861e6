/*
 * Lays out a button row as an optional start icon, single-line text and an optional end icon; each
 * icon is drawn only when its resource id is not null. All three share textColor, but the start
 * icon is fixed at 20 while the end icon follows height.
 */
package com.galdavex.android.appwidget.component

import androidx.compose.runtime.d
import com.galdavex.android.theme.AppTheme
import com.microsoft.clarity.B6.f
import com.microsoft.clarity.L0.s
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.b2.q
import com.microsoft.clarity.i2.b
import com.microsoft.clarity.j2.p
import com.microsoft.clarity.j2.r
import com.microsoft.clarity.r5.j
import com.microsoft.clarity.sd.c
import kotlin.jvm.internal.Lambda

/**
 * Row content of [GlanceButton]: optional start icon, the text and optional end icon,
 * all tinted with [textColor].
 */
internal class GlanceButtonContent(
    private val iconStart: Int?,
    textColor: b,
    private val text: String,
    private val iconEnd: Int?,
    private val height: Float
) : Lambda<Unit>(3), c<p, g?, Int, Unit> {
    /**
     * Takes a b but stores it as o2.a, the type that GlanceText and q accept here.
     */
    private val textColor: com.microsoft.clarity.o2.a = textColor

    override fun invoke(
        rowScope: p,
        composer: g?,
        int: Int
    ) {
        val composerImpl = composer as d
        // Only the start icon sits between X and u(false); the text and end icon are emitted after
        // u(false).
        composerImpl.X(-430837857)
        iconStart?.let {
            val size = 20f
            val sized = f.p(r(com.microsoft.clarity.o2.c(size)), size)
            composerImpl.n(AppTheme.LocalDimensions) as com.microsoft.clarity.Aa.a
            // Aa.a.h goes in the third argument here but in the second for the end icon, with
            // masks 11 and 14.
            val padded = j.p(sized, 0f, com.microsoft.clarity.Aa.a.h, 0f, 11)
            androidx.glance.c.b(
                com.microsoft.clarity.b2.a(it),
                null,
                padded,
                1,
                com.microsoft.clarity.b2.f(q(textColor)),
                composerImpl,
                32824,
                0
            )
        }
        composerImpl.u(false)

        val textStyle: s = (composerImpl.n(AppTheme.LocalTypography) as com.microsoft.clarity.Aa.c).k
        // maxLines is 1, so the label is kept to one line.
        GlanceText(text, null, textColor, textStyle, 0, 1, composerImpl, 197120, 18)

        iconEnd?.let {
            // With a height of 24, the end icon gets 24 in both places, while the start icon stays
            // at 20.
            val size = height
            val sized = f.p(r(com.microsoft.clarity.o2.c(size)), size)
            composerImpl.n(AppTheme.LocalDimensions) as com.microsoft.clarity.Aa.a
            val padded = j.p(sized, com.microsoft.clarity.Aa.a.h, 0f, 0f, 14)
            androidx.glance.c.b(
                com.microsoft.clarity.b2.a(it),
                null,
                padded,
                1,
                com.microsoft.clarity.b2.f(q(textColor)),
                composerImpl,
                32824,
                0
            )
        }
    }
}

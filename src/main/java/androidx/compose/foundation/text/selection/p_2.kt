/*
 * Packs several four-argument bodies into one class, with the constructor's integer a choosing
 * which body d runs. Bodies 1 and 2 fold per-argument change flags into a bitmask and then either
 * render a widget's content or call W() instead. Body 3 draws a tinted chevron image only when its
 * Boolean argument is true. Body 0 forwards to o_2, and any other value forwards to the vector
 * b_2.a call. Every body casts its untyped arguments to the types it expects, so other argument
 * types fail with ClassCastException.
 */
package androidx.compose.foundation.text.selection

import android.content.Context
import appcolors.AppColors
import apptheme.ThemeLocals
import app.widget4.AppWidgetData
import appwidgetui.AppsComposables
import app.ui.compose2.AppsPrizeComposables
import com.galdavex.android.R
import com.galdavex.android.appwidget.dto.AppWidgetStatus
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.PawnsImageKt2

class p_2(@JvmField val a: Int) : `as`.f_2<Any?, Any?, Any?, Any?, Any?> {
    override fun d(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? = when (a) {
        0 -> o_2(
            o1 as qr.g_2,
            o2 as Context,
            o3 as SelectedTextType,
            o4 as v1.b_2
        )

        1 -> {
            val widgetStatus = o1 as AppWidgetStatus
            val appWidget = o2 as AppWidgetData
            val composer = o3 as androidx.compose.runtime.n_2
            val changed = o4 as Int

            // Fold in which arguments changed, then skip when nothing did
            var dirty = changed
            // When (changed and 6) is 0 the caller gave no flag for widgetStatus, so its ordinal
            // goes through e and the result sets 4 when e returns true and 2 otherwise; bits 0x30
            // do the same for appWidget through g, giving 32 or 16.
            if ((changed and 6) == 0) {
                dirty = (if ((composer as androidx.compose.runtime.s_2).e(widgetStatus.ordinal)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((composer as androidx.compose.runtime.s_2).g(appWidget)) 32 else 16)
            }
            val composerImpl = composer as androidx.compose.runtime.s_2
            // Example: changed = 0 with e and g both false gives dirty = 2 or 16 = 18, and 18 and
            // 0x93 = 18, which is not 146, so T receives true. T's result then picks
            // WidgetContent, passed dirty bits 1 to 6 (mask 126), or W().
            if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
                AppsPrizeComposables.WidgetContent(widgetStatus, appWidget, composerImpl, dirty and 0b01111110)
            } else {
                composerImpl.W()
            }
            mr.q_2.a
        }

        2 -> {
            val widgetStatus = o1 as AppWidgetStatus
            val appWidget = o2 as AppWidgetData
            val composer = o3 as androidx.compose.runtime.n_2
            val changed = o4 as Int

            var dirty = changed
            // Same flag folding and test as body 1; only the WidgetContent callee differs.
            if ((changed and 6) == 0) {
                dirty = (if ((composer as androidx.compose.runtime.s_2).e(widgetStatus.ordinal)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((composer as androidx.compose.runtime.s_2).g(appWidget)) 32 else 16)
            }
            val composerImpl = composer as androidx.compose.runtime.s_2
            if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
                AppsComposables.WidgetContent(widgetStatus, appWidget, composerImpl, dirty and 0b01111110)
            } else {
                composerImpl.W()
            }
            mr.q_2.a
        }

        3 -> {
            val animatedContentScope = o1 as androidx.compose.animation.f_2
            val hasError = o2 as Boolean
            val composer = o3 as androidx.compose.runtime.n_2
            val changed = o4 as Int

            // Both branches open with d0 under a different key and close with q(false), so the
            // composer sees one balanced d0/q pair on either path; only the error path emits
            // anything.
            if (hasError) {
                val composerImpl = composer as androidx.compose.runtime.s_2
                composerImpl.d0(34415479)
                val modifier = e0.c2_2.j(androidx.compose.ui.o_2.b, 16)
                val source = PawnsImageSource.Drawable(R.drawable.ic_chevron_right)
                // The tint is read from the current AppColors through ThemeLocals.LocalAppColors,
                // so the icon colour follows the theme palette.
                val tintColor = (composerImpl.k(ThemeLocals.LocalAppColors) as AppColors).palette.iconTint
                PawnsImageKt2.PawnsImage(
                    modifier,
                    source,
                    androidx.compose.ui.graphics.n_2(tintColor, 5),
                    false,
                    null,
                    false,
                    null,
                    null,
                    null,
                    composerImpl,
                    6,
                    504
                )
                composerImpl.q(false)
            } else {
                val composerImpl = composer as androidx.compose.runtime.s_2
                composerImpl.d0(32100709)
                composerImpl.q(false)
            }
            mr.q_2.a
        }

        else -> {
            // (o4 and 126) keeps only bits 1 to 6 of the caller's flags before passing them on.
            androidx.compose.ui.graphics.vector.b_2.a(
                o1 as androidx.compose.ui.graphics.vector.g0_2,
                o2 as Map<*, *>,
                o3 as androidx.compose.runtime.n_2,
                (o4 as Int) and 126,
                0
            )
            mr.q_2.a
        }
    }
}

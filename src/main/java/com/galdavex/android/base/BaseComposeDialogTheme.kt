/*
 * Wraps BaseComposeDialogContent for the same dialog in AppTheme.Theme, passed as content through
 * F.r with a fixed key. It calls Q() instead when the changed flags and C() allow it.
 */
package com.galdavex.android.base

import androidx.compose.runtime.d
import com.galdavex.android.theme.AppTheme
import com.microsoft.clarity.Cd.F
import com.microsoft.clarity.Z.g
import kotlin.jvm.internal.Lambda

class BaseComposeDialogTheme(private val dialog: BaseComposeDialog) : Lambda<Unit>(2), Function2<g, Int, Unit> {
    override fun invoke(composer: g, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as d).C()) {
            (composer as d).Q()
        } else {
            AppTheme.Theme(null, null, F.r(composer, 1_500_028_800, BaseComposeDialogContent(dialog)), composer, 384, 3)
        }
    }
}

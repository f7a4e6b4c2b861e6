/*
 * Places MissingPermissionItemContentLambda inside an AppWidgets.Card, handing the content the
 * same onContinueClick this wrapper received.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import com.galdavex.android.widget.AppWidgets
import com.microsoft.clarity.Cd.F
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.sd.c
import kotlin.jvm.internal.Lambda

internal class MissingPermissionItemLambda(
    private val onContinueClick: () -> Unit
) : Lambda<Unit>(3), c<com.microsoft.clarity.O.a, g?, Int, Unit> {

    /**
     * The item argument is never read. Skipping needs changed masked by 0x51 to equal 16, so
     * changed 16 can skip while changed 17 gives 17 and always draws.
     */
    override fun invoke(
        item: com.microsoft.clarity.O.a,
        composer: g?,
        changed: Int
    ) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.d).C()) {
            (composer as androidx.compose.runtime.d).Q()
        } else {
            // A new content object is created on every call that does not skip and is passed
            // through F.r with a fixed integer key.
            AppWidgets.Card(
                null, null, null,
                F.r(composer, 990546148, MissingPermissionItemContentLambda(onContinueClick)),
                composer, 3072, 7
            )
        }
    }
}

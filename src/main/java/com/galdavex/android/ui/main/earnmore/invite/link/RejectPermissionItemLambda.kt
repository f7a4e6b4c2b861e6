/*
 * Puts RejectPermissionItemContentLambda inside an AppWidgets.Card, passing the onSettingsClick
 * this wrapper received on to the content's button.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import com.galdavex.android.widget.AppWidgets
import com.microsoft.clarity.Cd.F
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.sd.c
import kotlin.jvm.internal.Lambda

internal class RejectPermissionItemLambda(
    private val onSettingsClick: () -> Unit
) : Lambda<Unit>(3), c<com.microsoft.clarity.O.a, g?, Int, Unit> {

    /**
     * The item is unused. With changed 16 the mask 0x51 gives 16, so skipping is possible; with
     * changed 1 it gives 1, so the card is drawn.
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
            // Each call that does not skip builds a fresh content object and passes it to F.r
            // under a fixed integer key, distinct from the missing-permission wrapper's key.
            AppWidgets.Card(
                null, null, null,
                F.r(composer, 578158255, RejectPermissionItemContentLambda(onSettingsClick)),
                composer, 3072, 7
            )
        }
    }
}

/*
 * Runs ReferLinkScreen again with the captured state and callbacks. It uses the composer passed in
 * as p1 and a bit field derived from the captured changed value.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import com.galdavex.android.network.api.pawns.request.TrackableAction
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ReferLinkScreen5(
    private val state: com.microsoft.clarity.Ja.c,
    private val onShareLinkClick: () -> Unit,
    private val onHowItWorksClick: () -> Unit,
    private val onPermissionGranted: () -> Unit,
    private val onContactClick: (String) -> Unit,
    private val onSelectAllClick: () -> Unit,
    private val onInviteClick: () -> Unit,
    private val onSearchValueChange: (String) -> Unit,
    private val trackAction: (TrackableAction) -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<g, Int, Unit> {
    override fun invoke(p1: g, p2: Int): Unit {
        // changed or 1 sets the lowest bit before l.o, so 6 becomes 7 and 7 stays 7.
        ReferLinkScreen(
            state,
            onShareLinkClick,
            onHowItWorksClick,
            onPermissionGranted,
            onContactClick,
            onSelectAllClick,
            onInviteClick,
            onSearchValueChange,
            trackAction,
            p1,
            l.o(changed or 1)
        )
    }

}

/*
 * Calls InviteButton again with the captured count, amount and click handler.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l

internal class InviteButtonRecomposeLambda(
    private val userCount: Int,
    private val earnAmount: Int,
    private val changed: Int,
    private val onClick: () -> Unit,
) : (g, Int) -> Unit {
    override fun invoke(composer: g, unused: Int) {
        // Sets the lowest bit of changed before l.o, so 0 becomes 1.
        InviteButton(userCount, earnAmount, onClick, composer, l.o(changed or 1))
    }

}

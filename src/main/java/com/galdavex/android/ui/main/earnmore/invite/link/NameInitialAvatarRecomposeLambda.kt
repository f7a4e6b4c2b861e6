/*
 * Calls NameInitialAvatar again with the captured initials. The flags go first and the initials
 * last, matching ContactItemAvatarContent.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l

internal class NameInitialAvatarRecomposeLambda(private val initials: String, private val changed: Int) : (g, Int) -> Unit {
    override fun invoke(composer: g, unused: Int) {
        NameInitialAvatar(l.o(changed or 1), composer, initials)
    }

}

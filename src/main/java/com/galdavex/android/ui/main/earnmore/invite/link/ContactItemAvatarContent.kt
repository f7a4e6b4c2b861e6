/*
 * Supplies the body of a contact's avatar slot, drawing NameInitialAvatar from the contact's
 * initials.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import com.galdavex.android.dto.UserContact
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.sd.d

internal class ContactItemAvatarContent(private val userContact: UserContact) : d {
    override fun e(scope: Any?, painterState: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as g
        val changed = (changedArg as Number).toInt()

        // The mask 0x281 keeps bits 512, 128 and 1. Only a result of exactly 128 lets C() choose
        // the Q() branch: changed 128 qualifies, while 129 always draws.
        if ((changed and 0x281) != 128 || !(composer as androidx.compose.runtime.d).C()) {
            NameInitialAvatar(0, composer, userContact.initials)
        } else {
            (composer as androidx.compose.runtime.d).Q()
        }
        return Unit
    }

}

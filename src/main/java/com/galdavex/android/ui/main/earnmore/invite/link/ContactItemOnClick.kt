/*
 * Adapts a contact row click so the caller's handler receives only that contact's id.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import com.galdavex.android.dto.UserContact

internal class ContactItemOnClick(
    private val onClick: (String) -> Unit,
    private val userContact: UserContact,
) : () -> Unit {
    override fun invoke() {
        return onClick(userContact.id)
    }

}

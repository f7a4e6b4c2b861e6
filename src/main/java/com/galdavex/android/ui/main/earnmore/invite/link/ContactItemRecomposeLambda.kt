/*
 * Calls ContactItem again with the same contact, checked state and click handler that were
 * captured when it was built.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import com.galdavex.android.dto.UserContact
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.Z.l

internal class ContactItemRecomposeLambda(
    private val userContact: UserContact,
    private val isChecked: Boolean,
    private val onClick: (String) -> Unit,
    private val changed: Int,
) : (g, Int) -> Unit {
    override fun invoke(composer: g, unused: Int) {
        // Sets the lowest bit of the stored changed value before it goes to l.o, so 4 becomes 5
        // and 5 stays 5.
        ContactItem(userContact, isChecked, onClick, composer, l.o(changed or 1))
    }

}

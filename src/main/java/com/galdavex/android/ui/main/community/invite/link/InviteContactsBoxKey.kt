package com.galdavex.android.ui.main.community.invite.link

import com.galdavex.android.dto.user.UserContact

internal class InviteContactsBoxKey(private val items: List<UserContact>) : (Int) -> Any? {
    // Items have no content type, so every index maps to null.
    override fun invoke(position: Int): Any? {
        // Indexing still throws for an out-of-range position, even though the result is discarded.
        items[position]
        return null
    }
}

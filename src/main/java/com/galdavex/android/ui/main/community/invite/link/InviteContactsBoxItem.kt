/*
 * Renders one row of the invite contacts lazy list as an item content lambda. It takes the contact
 * at the given index, marks it selected when its id is in the state's selected ids, and draws a
 * divider below it.
 */
package com.galdavex.android.ui.main.community.invite.link

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.user.UserContact
import com.galdavex.android.extensions.dividerModifier
import com.galdavex.android.widget.Divider

internal class InviteContactsBoxItem(
    private val items: List<UserContact>,
    private val state: InviteLinkUiState,
    private val onContactClick: (UserContact) -> Unit,
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this lookup throws.
        val item = items[index]
        InviteContactItem(
            item = item,
            isSelected = state.selectedContactIds.contains(item.contactId),
            onContactClick = onContactClick,
        )

        // With three contacts, rows 0 and 1 get a divider and row 2, the last index of
        // state.contacts, does not.
        if (index != state.contacts.lastIndex) {
            Divider(Modifier.dividerModifier())
        }
    }
}

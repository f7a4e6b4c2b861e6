/*
 * Renders the lazy-list row at an index: the contact from items, drawn as selected when
 * state.selectedIds holds its id, with clicks forwarded to onContactClick.
 */
package com.galdavex.android.ui.main.community.invite.link

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.user.UserContact
import com.galdavex.android.extensions.dividerStyle
import com.galdavex.android.widget.ListDivider

private class InviteContactsItemContent(
	private val items: List<UserContact>,
	private val state: InviteLinkState,
	private val onContactClick: (UserContact) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
	@Composable
	override fun invoke(scope: LazyItemScope, index: Int) {
		val item = items[index]
		ContactItem(item, state.selectedIds.contains(item.id), onContactClick)
		// With three contacts, indices 0 and 1 get a divider below them; index 2 does not.
		if (index != state.contacts.lastIndex) {
			ListDivider(Modifier.dividerStyle())
		}
	}
}

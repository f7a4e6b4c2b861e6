package com.galdavex.android.ui.main.community.invite.link

import com.galdavex.android.dto.user.UserContact

// Content type of each contact row: every row uses the default (null) type.
private class InviteContactsItemKey(
	private val items: List<UserContact>,
) : (Int) -> Any? {
	/**
	 * Reading items[index] makes an out-of-range index throw instead of silently returning the
	 * null type.
	 */
	override fun invoke(index: Int): Any? {
		items[index]
		return null
	}
}

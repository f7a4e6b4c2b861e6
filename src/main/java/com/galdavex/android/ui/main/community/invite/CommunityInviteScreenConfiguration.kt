/*
 * Lists the invite screen's sections, each with a string id used to scroll to it.
 */
package com.galdavex.android.ui.main.community.invite

enum class CommunityInviteScreenConfiguration(val scrollId: String) {
	TITLE("title"),
	ATTACHED_CONTENT("attached-content"),
	INFO("info"),
	INVITE("invite"),
	SOCIAL("social")
}

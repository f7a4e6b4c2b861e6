/*
 * Defines the three sections of the community invitees screen, each tied to a fixed scroll id
 * string.
 */
package com.galdavex.android.ui.main.community.invitees

enum class CommunityInviteesScreenConfiguration(
    val scrollId: String,
) {
    TITLE(
        scrollId = "title"
    ),

    ATTACHED_CONTENT(
        scrollId = "attached-content"
    ),

    INVITEES(
        scrollId = "invitees"
    ),
}

/*
 * Replaces {id} in the state's invite link with the session user's id, or removes it when there is
 * none.
 */
package com.galdavex.android.ui.main.community.invite.link

context(InviteLinkViewModel)
internal suspend fun loadInviteLink() {
    val appSettings = preferences.getAppSettings()
    setState(uiState.value.copy(
        inviteLink = uiState.value.inviteLink.replace("{id}", appSettings.session?.user?.userId ?: ""),
    ))
}

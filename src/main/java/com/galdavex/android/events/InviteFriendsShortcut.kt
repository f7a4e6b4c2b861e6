package com.galdavex.android.events

/**
 * The app shortcut that opens the invite-friends flow.
 */
object InviteFriendsShortcut : AirbridgeEvent() {
    override fun toString() = "Shortcut - invite friends"
}

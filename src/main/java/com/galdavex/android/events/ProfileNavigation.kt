/*
 * A single event object that opens the profile; its text calls it AuthenticatedProfileNavigation.
 */
package com.galdavex.android.events

/**
 * Opens the profile.
 */
object ProfileNavigation : AirbridgeEvent() {
    override fun toString() = "AuthenticatedProfileNavigation"
}

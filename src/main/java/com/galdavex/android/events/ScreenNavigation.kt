package com.galdavex.android.events

import com.galdavex.android.dto.Screen

data class ScreenNavigation(val screen: Screen) : AirbridgeEvent() {
    /**
     * The screen is identified by its analytics key's deeplinkUrl, not by its own toString.
     */
    override fun toString() = "AuthenticatedNavigation - ${screen.analyticsKey.deeplinkUrl}"
}

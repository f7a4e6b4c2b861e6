package com.galdavex.android.events

import com.galdavex.android.dto.Screen

data class ScreenNavigation(val screen: Screen) : AirbridgeEvent() {
    /**
     * The screen is identified by its analytics key, not by its own toString.
     */
    override fun toString() = "AuthenticatedNavigation - ${screen.confluenceScreenKeys?.getValue()}"
}

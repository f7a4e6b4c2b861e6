package com.fentavio.appsprize.ui

import app.nav.AptNavController
import nav.startScreen
import t6.k0_2

class ScreenNavigationConfig(
    val screen: AptNavController,
    val destination: Route,
) : (k0_2) -> Unit {
    override fun invoke(options: k0_2) {
        // Navigating to the start screen clears the back stack above it.
        if (destination == startScreen) {
            with(options) {
                d = screen.controller.b.k().g.c
                e = false
            }
        }
    }
}

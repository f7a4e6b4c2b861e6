/*
 * Holds tabs and selection state; invoke passes them, with the style config and enabled flag, to
 * i.
 */
package com.fentavio.appsprize.ui.content.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import coil3.network.i
import app.prize.AppsPrizeStyleConfig
import tabs.NavigationItem

class NavigationTabsContent(
    val state: AppsPrizeStyleConfig,
    val tabs: List<NavigationItem>,
    val selectedTab: MutableState<tabs.NavigationType?>,
    val enabled: Boolean,
    val index: Int,
    val changed: Int,
) {

    @Composable
    operator fun invoke() {
        // The MutableState itself is passed, so the callee can both read and change the selection.
        i(state, tabs, selectedTab, enabled)
    }
}

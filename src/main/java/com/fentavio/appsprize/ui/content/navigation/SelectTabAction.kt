/*
 * No-argument click action that sets selectedTab to this tab's type, and does nothing while
 * enabled is false.
 */
package com.fentavio.appsprize.ui.content.navigation

import androidx.compose.runtime.MutableState
import tabs.NavigationItem

class SelectTabAction(
    val enabled: Boolean,
    val selectedTab: MutableState<tabs.NavigationType?>,
    val tab: NavigationItem,
) : () -> Unit {

    override fun invoke() {
        if (enabled) {
            selectedTab.value = tab.type
        }
    }
}

/*
 * Banner click handler that switches the shared tab state to Apps; the banner argument itself is
 * ignored.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.MutableState
import app.notifications.model.BannerItem

internal class SelectAppsTab(
    private val tabState: MutableState<MainTab>
) : (BannerItem) -> Unit {
    override fun invoke(banner: BannerItem) {
        tabState.value = MainTab.Apps
    }
}

/*
 * Loads the app settings and copies hasShownTabsBounce into the view state's isShowingTabsBounce
 * flag.
 */
package com.galdavex.android.ui.main.quests

internal suspend fun QuestsViewModel.updateIsShowingTabsBounce() {
    val settings = appSettingsStore.load()

    update {
        copy(
            isShowingTabsBounce = settings.hasShownTabsBounce,
        )
    }
}

/*
 * Sets the tabs bounce flag in both QuestsViewModel state and the persisted app settings, but only
 * when H_2.K returns true for the QuestsIntro collection and the stored stories collections.
 */
package com.galdavex.android.ui.main.quests

import androidx.work.H_2
import com.galdavex.android.ui.stories.StoriesCollection

class SetIsShowingTabsBounceCoroutine(
    private val viewModel: QuestsViewModel,
    private val isShowingTabsBounce: Boolean
) {

    suspend fun run() {
        val tabsBounceStoryCollection = StoriesCollection.QuestsIntro
        val appSettings = viewModel.appSettingsStore.get()

        if (H_2.K(tabsBounceStoryCollection, appSettings.storiesCollections)) {
            // State is updated first, so the screen shows the flag before the settings store write
            // runs.
            viewModel.updateState(viewModel.state.value.copy(isShowingTabsBounce = isShowingTabsBounce))

            viewModel.appSettingsStore.update {
                it.copy(isShowingTabsBounce = isShowingTabsBounce)
            }
        }
    }
}

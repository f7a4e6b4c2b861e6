/*
 * Builds the stories screen's starting state from its navigation route and ends the stories. The
 * initial state takes payout and affiliate values from the session config defaults, and the
 * duration and custom stories from the route. It also takes the route's story collection,
 * optionally without the stories already seen.
 */
package com.galdavex.android.ui.stories

import androidx.lifecycle.SavedStateHandle
import app.ui.dialog.BaseViewModel
import com.galdavex.android.dto.Screen
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import androidx.navigation.toRoute
import com.galdavex.android.dto.AppSettings

class StoriesViewModel(
    savedStateHandle: SavedStateHandle,
    private val dataStore: PreferenceStore,
    private val appNavigator: AppNavigator,
    val sessionManager: SessionManager
) : BaseViewModel<StoriesState>(
    initialState = savedStateHandle.toRoute<Screen.Stories>(
        Screen.Stories.typeMap
    ).let { booklet ->
        val configDefaults = sessionManager.config.defaults
        /**
         * Arguments go positionally, so their order must match the StoryVariables constructor.
         */
        val variables = StoryVariables(
            configDefaults.minPayout,
            configDefaults.affiliateRate,
            configDefaults.affiliateEarningsForInvited,
            configDefaults.affiliateEarningsForInviter,
            configDefaults.affiliateTotalEarningsForInvited,
            configDefaults.affiliateTotalEarningsForInviter,
            configDefaults.earningsPerGbShared
        )

        val storyDuration = booklet.storyDuration
        /**
         * With hideSeen, names saved as seen are turned into Story values; a name matching no
         * constant makes valueOf throw, and runCatching drops it.
         */
        val storiesToDisplay = if (booklet.hideSeen) {
            val filteredStories = mutableListOf<Story>().also { mutableList ->
                dataStore.getSettings().seenStories.forEach { storyName ->
                    runCatching { Story.valueOf(storyName) }.getOrNull()?.let(mutableList::add)
                }
            }
            // A missing collection gives an empty list, so storiesToDisplay is never null.
            booklet.collection?.stories.orEmpty().filter { !filteredStories.contains(it) }
        } else {
            booklet.collection?.stories.orEmpty()
        }

        StoriesState(
            variables = variables,
            storyDuration = storyDuration,
            isEndTriggered = false,
            storiesToDisplay = storiesToDisplay,
            customStories = booklet.customStories,
            apiStories = booklet.stories,
        )
    }
) {

    // The stories' end, handled once: StoriesEndHandler marks it and runs storiesEndTask.
    fun handleStoriesEnd(onEnd: () -> Unit) = StoriesEndHandler(this)(onEnd)

    /** Saves the shown stories as seen (StoriesActions' settings edit), closes them, then runs [onEnd]. */
    suspend fun storiesEndTask(onEnd: () -> Unit) {
        // Settings are saved before navigating back, and onEnd runs only after both have returned.
        dataStore.edit { StoriesActions(this, 2)(it) as AppSettings }
        AppNavigator.navigateBack(appNavigator)
        onEnd()
    }
}

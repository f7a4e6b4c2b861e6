package com.galdavex.android.ui.stories

import com.galdavex.android.dto.ApiStory

data class StoriesState(
    val variables: StoryVariables,
    val storyDuration: Int,
    val isEndTriggered: Boolean,
    val storiesToDisplay: List<Story>,
    val customStories: List<Story>?,
    // The route's own stories (a promo's), shown as the pages of Story.CUSTOM.
    val apiStories: List<ApiStory>? = null,
) {
    /**
     * Prints with the prefix "State" rather than the class name; update it when adding fields.
     */
    override fun toString(): String =
        "State(variables=$variables, storyDuration=$storyDuration, isEndTriggered=$isEndTriggered, " +
            "storiesToDisplay=$storiesToDisplay, customStories=$customStories, apiStories=$apiStories)"
}

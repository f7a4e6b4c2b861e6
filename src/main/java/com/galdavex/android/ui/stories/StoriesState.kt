package com.galdavex.android.ui.stories

data class StoriesState(
    val variables: StoryVariables,
    val storyDuration: Int,
    val isEndTriggered: Boolean,
    val storiesToDisplay: List<Story>,
    val customStories: List<Story>?
) {
    /**
     * Prints with the prefix "State" rather than the class name; update it when adding fields.
     */
    override fun toString(): String =
        "State(variables=$variables, storyDuration=$storyDuration, isEndTriggered=$isEndTriggered, " +
            "storiesToDisplay=$storiesToDisplay, customStories=$customStories)"
}

package com.galdavex.android.ui.main.quests.points

/**
 * Suspend block launched from [QuestsPointsScreen] to load more points history.
 */
internal suspend fun loadMorePointsHistory(
    onLoadMorePointsHistory: () -> Unit,
) {
    // Runs synchronously inside the suspend block; nothing here suspends.
    onLoadMorePointsHistory()
}

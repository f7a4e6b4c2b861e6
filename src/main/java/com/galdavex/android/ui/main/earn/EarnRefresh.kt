package com.galdavex.android.ui.main.earn

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Refreshes all: surveys, offers, offerwalls, location.
 * The work runs on the IO dispatcher.
 */
internal suspend fun EarnFragment.refreshSurveysOffersOfferwalls(
    context: Context,
    isPullDownToRefresh: Boolean,
) {
    // Location lookup and refresh run off the calling thread; the call returns once both finish.
    withContext(Dispatchers.IO) {
        refreshSurveysOffersOfferwallsLocation(context, isPullDownToRefresh)
    }
}

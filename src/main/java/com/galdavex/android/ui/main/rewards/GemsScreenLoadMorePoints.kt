/*
 * Suspending wrapper that simply invokes the supplied load-more-points-history callback once.
 */
package com.galdavex.android.ui.main.rewards

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.loadMorePointsHistory(
    onLoadMorePointsHistory: () -> Unit,
) {
    onLoadMorePointsHistory()
}

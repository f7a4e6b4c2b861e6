/*
 * Waits three seconds, then has the manager request its placement again.
 */
package com.galdavex.android.manager

import kotlinx.coroutines.delay

internal suspend fun TapjoyPlacementManager.retryPlacementAfterDelay() {
    delay(3000)
    requestPlacement()
}

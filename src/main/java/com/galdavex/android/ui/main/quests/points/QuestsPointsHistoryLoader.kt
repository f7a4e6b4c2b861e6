/*
 * Runs the given points-history loading callback immediately each time it is called.
 */
package com.galdavex.android.ui.main.quests.points

internal fun loadPointsHistoryOnce(loadPointsHistory: () -> Unit) {
    loadPointsHistory()
}

/*
 * Suspending effect body that calls the given history loader once.
 */
package com.galdavex.android.ui.main.balance

internal suspend fun loadHistoryEffect(loadHistory: () -> Unit) {
    loadHistory()
}

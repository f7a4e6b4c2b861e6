/*
 * Stores a fine-location permission result by passing the grant flag into a preference update.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.appwidget.action.PreferenceUpdateAction

internal suspend fun EarnViewModel.onFineLocationChanged(isGranted: Boolean) {
    preferenceStore.update(PreferenceUpdateAction(isGranted, 3))
}

/*
 * Passes the low battery saver toggle to the preference store as a PreferenceUpdateAction built
 * with the number 4.
 */
package com.galdavex.android.ui.main.earn.preferences

import com.galdavex.android.appwidget.action.PreferenceUpdateAction

internal suspend fun EarnPreferencesViewModel.setLowBatterySaver(isEnabled: Boolean) {
    preferenceStore.update(PreferenceUpdateAction(isEnabled, 4))
}

/*
 * Applies a sound toggle in order: screen state, persisted settings, the live sound manager, and
 * then an analytics event that records the new value as 1 or 0.
 */
package com.galdavex.android.ui.main.profile.settings.preferences

import androidx.core.os.bundleOf
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.PredefinedEvents

internal suspend fun PreferencesViewModel.onSoundsSwitchedSuspend(isEnabled: Boolean) {
    setState {
        copy(isSoundsEnabled = isEnabled)
    }
    dataStore.edit {
        it.copy(isSoundsEnabled = isEnabled)
    }

    soundManager.soundEnabled = isEnabled

    AnalyticsManager.dispatchEvent(
        analyticsManager,
        PredefinedEvents("sounds_toggled", bundleOf("enabled" to if (isEnabled) 1 else 0))
    )
}

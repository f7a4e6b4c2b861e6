package ai.belnovio.sdk.data.local.preferences

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Extension function to clear session data from DataStore.
 *
 * This removes any stored session information.
 */
internal fun MutablePreferences.clearSession() {
    // Removing a key that is absent leaves the preferences unchanged, so clearing twice is
    // harmless.
    remove(PreferencesKeys.SESSION)
}

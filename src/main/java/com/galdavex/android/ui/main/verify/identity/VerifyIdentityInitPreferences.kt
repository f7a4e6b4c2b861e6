/*
 * Updates preferenceStore by applying IdentityVerificationPreferencesImpl.clear to the stored
 * preferences.
 */
package com.galdavex.android.ui.main.verify.identity

internal suspend fun VerifyIdentityViewModel.initPreferences() {
    preferenceStore.update { IdentityVerificationPreferencesImpl.clear(this) }
}

/*
 * On a locale change, the stored streak is set to null while the other fields of the UI state keep
 * their values.
 */
package com.galdavex.android.ui.main.profile.streak

import java.util.Locale

internal fun StreakViewModel.onLocaleChanged(locale: Locale) {
    setState(uiState.value.copy(streak = null))
}

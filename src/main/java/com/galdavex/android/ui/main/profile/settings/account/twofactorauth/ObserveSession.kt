/*
 * Copies whether two-factor auth is on from a session into state. When it is off, it starts
 * fetching a secret for setup.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth

import androidx.lifecycle.viewModelScope
import com.galdavex.android.dto.user.Session
import kotlinx.coroutines.launch

private suspend fun EditTwoFactorAuthViewModel.observeSession(
    data: Session?
) {
    // A null session, user or authentication counts as disabled, which also starts secret
    // generation.
    val isEnabled = data?.user?.authentication?.isEnabled ?: false

    updateState(
        uiState.value.copy(
            isEnabled = isEnabled
        )
    )

    if (!isEnabled) {
        viewModelScope.launch {
            generateSecret()
        }
    }
}

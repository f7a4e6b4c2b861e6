/*
 * Logs out and then navigates to the Welcome screen whether or not the logout call succeeds, since
 * its result is discarded.
 */
package com.galdavex.android.ui.main.more.account

import com.galdavex.android.dto.Screen

internal suspend fun AccountSettingsViewModel.performLogout() {
    updateState(
        state.value.copy(
            isLogoutLoading = true
        )
    )

    runSuspendCatching {
        logoutUseCase.logout()
    }

    updateState(
        state.value.copy(
            isLogoutLoading = false
        )
    )

    navigator.navigate(Screen.Welcome)
}

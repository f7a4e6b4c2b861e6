/*
 * Seeds the email field from the stored session user's email, empty if absent, with default
 * validation.
 */
package com.galdavex.android.ui.main.more.account.email

import com.galdavex.android.dto.Validation

internal suspend fun EditEmailViewModel.loadCurrentEmail() {
    val email = preferences.getAppSettings().session?.user?.email ?: ""
    updateState(
        state.value.copy(
            email = email to Validation.Default
        )
    )
}

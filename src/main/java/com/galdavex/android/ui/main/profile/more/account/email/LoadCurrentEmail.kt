package com.galdavex.android.ui.main.profile.more.account.email

import com.galdavex.android.dto.Validation

// Loads the user's current email from app preferences into the view state.
// Defaults to an empty string if no email is available, and sets the validation status to Default.
internal suspend fun EditEmailViewModel.loadCurrentEmail() {
    val settings = appPreferences.load()
    // A missing session, user or email all give an empty field rather than failing.
    val currentEmail = settings.session?.user?.email ?: ""
    setState(
        state.value.copy(
            email = Pair(currentEmail, Validation.Default)
        )
    )
}

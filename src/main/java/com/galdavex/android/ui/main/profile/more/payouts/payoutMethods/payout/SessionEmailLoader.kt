/*
 * Copies the session user's email from stored app settings into the payout state, using an empty
 * string when the session, user or email is null.
 */
package com.galdavex.android.ui.main.profile.more.payouts.payoutMethods.payout

import com.galdavex.android.preference.AppPreferences

internal class SessionEmailLoader(private val viewModel: PayoutViewModel, private val appPreferences: AppPreferences) {
    suspend fun load() {
        val settings = appPreferences.getAppSettings()
        val currentState = viewModel.state
        viewModel.updateState(currentState.value.copy(email = settings.session?.user?.email.orEmpty()))
    }
}

/*
 * Shows the terms and privacy policy only while the stored settings lack agreement to them.
 */
package com.galdavex.android.ui.welcome

internal class InitialSettingsLoader(
    private val viewModel: WelcomeViewModel,
) {
    suspend fun run() {
        val state = viewModel.dataStore.getData()
        viewModel.updateState { copy(isTermsAndPrivacyPolicyVisible = !state.isAgreedToAgreements) }
    }
}

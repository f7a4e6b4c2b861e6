package com.galdavex.android.ui.main.profile.settings.howitworks

internal suspend fun HowItWorksViewModel.loadAffiliateRate() {
    val appSettings = appPreferences.getAppSettings()
    // The state is read once, so balance and loading flag come from one snapshot.
    val currentState = state.value

    // A whole new state is built, so every field not copied here is reset to its default.
    setState(
        HowItWorksState(
            balance = currentState.balance,
            isLoading = currentState.isLoading,
            // Without a logged-in user's rate, the rate already held in the state is kept
            affiliateRate = appSettings.session?.user?.affiliateRate ?: state.value.affiliateRate
        )
    )
}

package com.galdavex.android.ui.splash

import com.galdavex.android.dto.Screen
import com.galdavex.android.navigator.NavigateToScreen

internal suspend fun SplashViewModel.navigateToAppFlow() {
    dialogManager.dismissAll()

    val agreements = publicState.value.agreements
    // Non-empty agreements open the agreements screen first. Null or empty agreements go straight
    // to app start.
    if (agreements != null && agreements.items.isNotEmpty()) {
        appNavigator.post(NavigateToScreen(appNavigator, Screen.Agreements(agreements)))
    } else {
        resourceHelper.navigateToAppStart()
    }
}

package com.galdavex.android.ui.splash

import androidx.appcompat.app.AppCompatDelegate
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.getMode
import com.galdavex.android.navigator.NavigateToScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SplashViewModel.navigateToAppFlow() {
    dialogManager.dismissAll()

    // The stored appearance theme is applied before routing, as the first routing (InitialFragment)
    // does; setDefaultNightMode must run on the main thread.
    val appearanceTheme = preferenceStore.getData().appearanceTheme
    withContext(Dispatchers.Main.immediate) {
        AppCompatDelegate.setDefaultNightMode(appearanceTheme.getMode())
    }

    val agreements = publicState.value.agreements
    // Non-empty agreements open the agreements screen first. Null or empty agreements go straight
    // to app start.
    if (agreements != null && agreements.items.isNotEmpty()) {
        appNavigator.post(NavigateToScreen(appNavigator, Screen.Agreements(agreements)))
    } else {
        resourceHelper.navigateToAppStart()
    }
}

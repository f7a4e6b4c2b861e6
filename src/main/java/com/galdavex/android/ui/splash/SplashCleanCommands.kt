package com.galdavex.android.ui.splash

import com.galdavex.android.extensions.Extensions

/**
 * Clears the commands in this view model's preference store.
 */
internal suspend fun SplashViewModel.cleanSplashCommands() {
    Extensions.cleanCommands(preferenceStore)
}

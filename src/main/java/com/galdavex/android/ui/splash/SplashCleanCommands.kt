/*
 * Delegates to the preference store's cleanCommands extension, suspending until it returns.
 */
package com.galdavex.android.ui.splash

import com.galdavex.android.extensions.cleanCommands

internal suspend fun SplashViewModel.cleanSplashCommands() {
    preferenceStore.cleanCommands()
}

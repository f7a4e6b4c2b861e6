/*
 * After a fixed 3000 ms delay, sets isGrowthBookLoaded if no result has set it yet.
 */
package com.galdavex.android.ui.splash

import kotlinx.coroutines.delay

internal suspend fun SplashViewModel.waitForSplashTimeout() {
    delay(timeMillis = 3000)
    if (!publicState.value.isGrowthBookLoaded) {
        setState(publicState.value.copy(isGrowthBookLoaded = true))
    }
}

/*
 * Sets isGrowthBookLoaded for any non-null value, false included; null changes nothing.
 */
package com.galdavex.android.ui.splash

internal fun SplashViewModel.onGrowthBookLoaded(loaded: Boolean?) {
    if (loaded != null) {
        setState(publicState.value.copy(isGrowthBookLoaded = true))
    }
}

/*
 * Runs the view model's updateAppConfigAndNavigate as a suspending step inside the caller's
 * coroutine.
 */
package com.galdavex.android.ui.splash

internal suspend fun updateAppConfigBlock(vm: SplashViewModel) {
    vm.updateAppConfigAndNavigate()
}

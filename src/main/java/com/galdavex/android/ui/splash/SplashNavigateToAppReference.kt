/*
 * Wraps SplashViewModel.navigateToApp as a no-argument function object and forwards each call to
 * it.
 */
package com.galdavex.android.ui.splash

internal class SplashNavigateToAppReference(private val receiver: SplashViewModel) :
    Function0<Unit> {
    private fun navigateToApp() {
        receiver.navigateToApp()
    }

    override fun invoke() {
        navigateToApp()
    }
}

/*
 * Wraps SplashViewModel.onAnimationStart as a no-argument function object and forwards each call
 * to it.
 */
package com.galdavex.android.ui.splash

internal class SplashOnAnimationStartReference(private val receiver: SplashViewModel) :
    Function0<Unit> {
    private fun onAnimationStart() {
        receiver.onAnimationStart()
    }

    override fun invoke() {
        onAnimationStart()
    }
}

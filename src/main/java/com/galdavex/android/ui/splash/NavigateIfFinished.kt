/*
 * Runs the navigation callback only when the finished flag is true.
 */
package com.galdavex.android.ui.splash

internal fun navigateIfFinished(isFinished: Boolean, navigateToApp: () -> Unit) {
    if (isFinished) {
        navigateToApp()
    }
}

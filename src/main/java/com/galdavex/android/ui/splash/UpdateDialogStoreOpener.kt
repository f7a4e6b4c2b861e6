/*
 * Returns a callback that opens the store page using the dialog manager's current activity.
 */
package com.galdavex.android.ui.splash

import com.galdavex.android.utils.UiUtils

internal fun SplashViewModel.openUpdateStore(): suspend () -> Unit =
    {
        val activity = dialogManager.activity
        if (activity != null) {
            UiUtils.openAppInStore(activity)
        }
    }
